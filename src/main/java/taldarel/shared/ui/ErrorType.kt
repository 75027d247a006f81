/*
 * Defines a closed set of error kinds, each a singleton, and maps each one to a title and a
 * message text through two computed properties. Both properties use exhaustive when expressions
 * with no else branch, so adding a case will not compile until it is given both a title and a
 * label.
 */
package taldarel.shared.ui

sealed class ErrorType {
    object Loading : ErrorType()
    object Saving : ErrorType()
    object Delete : ErrorType()
    object Login : ErrorType()
    object LoginValidation : ErrorType()
    object General : ErrorType()
    object Video : ErrorType()
    object VideoDuration : ErrorType()
    object InvalidSubscription : ErrorType()
    object Network : ErrorType()
    object UserNotFound : ErrorType()
    object CountdownTimer : ErrorType()
    object IntervalTimer : ErrorType()
    object FormError : ErrorType()

    /**
     * Several kinds share the generic title Error, so only the label tells them apart on screen.
     */
    val title: String
        get() {
            return when (this) {
                Loading, Saving, Delete -> "Error"
                Login, LoginValidation -> "Login Failed"
                General, Video -> "Error"
                VideoDuration -> "Video is too long"
                InvalidSubscription -> "Invalid Subscription"
                Network, UserNotFound -> "Error"
                CountdownTimer -> "Countdown Timer Not Set"
                IntervalTimer -> "Interval Timer Not Set"
                FormError -> "Form Error"
            }
        }
    /**
     * Some messages embed a newline to put the retry advice on its own line. Login and
     * LoginValidation share one message, so the text alone does not show which of the two
     * occurred.
     */
    val label: String
        get() {
            return when (this) {
                Loading -> "An error occurred while loading.\nPlease try again."
                Saving -> "An error occurred while saving.\nPlease try again."
                Delete -> "An error occurred while deleting.\nPlease try again."
                Login, LoginValidation -> "Sorry, your email or password are incorrect. Please try again."
                General -> "An error occurred while processing your request.\nPlease try again."
                Video -> "An error occurred while processing your video.\nPlease select a different video or try again."
                VideoDuration -> "Please select a video shorter than 5 minutes."
                InvalidSubscription -> "Sorry, your trainer has turned off your access to the app, please contact your trainer to get access switched back on."
                Network -> "A network error occurred while loading.\nPlease try again."
                UserNotFound -> "User not found."
                CountdownTimer -> "Please set a time value before starting the countdown."
                IntervalTimer -> "Please specify all interval values before starting the timer."
                FormError -> "There was a problem saving the form."
            }
        }
}
