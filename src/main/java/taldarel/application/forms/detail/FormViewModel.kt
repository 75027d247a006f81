package taldarel.application.forms.detail

import androidx.lifecycle.ViewModel
import taldarel.model.AdminForm

/**
 * The form a form screen shows.
 */
class FormViewModel(val form: AdminForm) : ViewModel()
