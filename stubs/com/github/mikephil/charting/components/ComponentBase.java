// Stand-in for MPAndroidChart (not served by any registry), written from this app's callers:
// the on/off switch of a chart part. Charts hand one out as their description and their legend;
// this stand-in draws neither (every caller turns both off), so only the switch is kept.
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
