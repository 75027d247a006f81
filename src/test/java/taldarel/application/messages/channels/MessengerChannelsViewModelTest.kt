/*
 * Checks how the channel list view model fetches, names, searches and selects channels for a
 * signed-in client or trainer, and how it handles a refused request. Each test signs in first,
 * because the fetch uses the stored token and the selected trainer. It then drives the view model
 * through fetchChannels and reads its LiveData fields.
 */
package taldarel.application.messages.channels

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.idleMainUntil
import taldarel.App
import taldarel.application.messages.signInToChat
import taldarel.model.MessengerChannel
import taldarel.store.JWTToken

@RunWith(RobolectricTestRunner::class)
class MessengerChannelsViewModelTest {

    /**
     * Turns the callback-based fetchChannels into a plain return value by idling the main looper
     * until the callback has set the result; the loading and results fields are read only after
     * this returns.
     */
    private fun fetch(vm: MessengerChannelsViewModel): Result<List<MessengerChannel>> {
        var result: Result<List<MessengerChannel>>? = null
        vm.fetchChannels { result = it }
        idleMainUntil { result != null }
        return result!!
    }

    @Test
    fun aClientsChannelsAreNamedAfterTheOtherSideWithTheirUnreadCountsAndOpenOnSelect() {
        signInToChat("client@example.com", "client-pass")
        val opened = mutableListOf<MessengerChannel>()
        val vm = MessengerChannelsViewModel { opened += it }

        val channels = fetch(vm).getOrThrow()
        // A client sees each direct channel under the trainer's name and the group under its own
        // name, in the server's order.
        assertEquals(listOf("t1c10" to "Tara Trainer", "g1" to "Tara's Team"), channels.map { it.channel_id to it.name })
        assertEquals(listOf(1, 2), channels.map { it.unread_count })
        assertEquals("How did today's workout go?", channels[0].last_message)
        assertEquals(View.GONE, vm.loading.value)

        vm.didSelect(channels[1])
        assertEquals(listOf("g1"), opened.map { it.channel_id })
    }

    @Test
    fun aTrainerSearchesChannelNamesIgnoringCase() {
        signInToChat("trainer@example.com", "trainer-pass")
        val vm = MessengerChannelsViewModel {}
        assertEquals(listOf("Cara Client", "Tara's Team", "Theo Two"), fetch(vm).getOrThrow().map { it.name })

        // The leading space is ignored and the lowercase query still matches "Theo Two", so
        // matching trims the query and ignores case.
        vm.search(" theo")
        assertEquals(listOf("t1c11"), vm.results.value!!.map { it.channel_id })
        assertEquals(View.GONE, vm.displayNoResults.value)

        vm.search("nobody")
        assertTrue(vm.results.value!!.isEmpty())
        assertEquals(View.VISIBLE, vm.displayNoResults.value)

        // A blank query clears the results to null rather than to an empty list, so the no-results
        // label stays hidden.
        vm.search("  ")
        assertNull(vm.results.value)
        assertEquals(View.GONE, vm.displayNoResults.value)
    }

    @Test
    fun aRefusedRequestFailsAndHidesTheSpinner() {
        signInToChat("client@example.com", "client-pass")
        // Overwriting the stored token after sign-in makes the server reject the fetch while the
        // rest of the sign-in state stays in place.
        JWTToken(App.appContext).token = "not-a-token"
        val vm = MessengerChannelsViewModel {}
        assertTrue(fetch(vm).isFailure)
        // A failed fetch leaves channels unset but still hides the spinner.
        assertNull(vm.channels.value)
        assertEquals(View.GONE, vm.loading.value)
    }
}
