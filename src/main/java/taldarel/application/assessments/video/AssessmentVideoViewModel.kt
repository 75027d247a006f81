package taldarel.application.assessments.video

import androidx.lifecycle.ViewModel

/** The view model of an assessment's video; DashboardCoordinator leaves building it to its parent factory. */
class AssessmentVideoViewModel : ViewModel()
