package taldarel.application.assessments.instructions

import androidx.lifecycle.ViewModel

/** The view model of an assessment's instructions; DashboardCoordinator leaves building it to its parent factory. */
class AssessmentInstructionsViewModel : ViewModel()
