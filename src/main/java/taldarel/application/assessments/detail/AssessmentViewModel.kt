package taldarel.application.assessments.detail

import androidx.lifecycle.ViewModel

/** The view model of one assessment's modal; DashboardCoordinator leaves building it to its parent factory. */
class AssessmentViewModel : ViewModel()
