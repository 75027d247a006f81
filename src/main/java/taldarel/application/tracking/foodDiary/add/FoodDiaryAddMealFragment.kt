/*
 * Shows a full-screen dialog where the user creates or edits one food diary meal: its date, a
 * preset or free-text meal type, a description and an optional photo. onCreate takes the shared
 * view model from FoodDiaryCoordinator, and onActivityCreated wires the views to it, filling them
 * in when viewModel.entry is set. The date picker, meal type dialog and photo sources push their
 * values into the view model. submitForm reads those values plus the text fields and saves,
 * dismissing on success or offering a retry on failure. Photos from the camera or the library go
 * into viewModel.setPhoto, and the imageUrl binding adapter draws them with Glide.
 */
package taldarel.application.tracking.foodDiary.add

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.textfield.TextInputLayout
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentFoodDiaryAddMealBinding

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import taldarel.coordinators.FoodDiaryCoordinator
import taldarel.model.FoodDiaryMealType
import taldarel.shared.helpers.serverDate
import taldarel.shared.helpers.shouldRequestPermission
import taldarel.shared.helpers.strServerDate
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.SavingOverlay

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements PermissionCallbacks so that EasyPermissions can call onPermissionsGranted and
 * onPermissionsDenied after onRequestPermissionsResult forwards the system result to it.
 */
class FoodDiaryAddMealFragment : DialogFragment(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in onCreateView and read in onActivityCreated; touching it before onCreateView
     * throws because it is lateinit.
     */
    private lateinit var binding: FragmentFoodDiaryAddMealBinding
    /**
     * Not built here but read from FoodDiaryCoordinator in onCreate, so this dialog starts from
     * whatever entry, date and photo the coordinator's instance already holds; a non-null entry
     * switches the dialog into edit mode.
     */
    lateinit var viewModel: FoodDiaryAddMealViewModel
    private lateinit var save: Button
    lateinit var loadingSpinner: SavingOverlay
    private lateinit var mealType: TextInputLayout
    private lateinit var mealImage: ImageView
    private lateinit var photoAddRemoveButton: Button

    /**
     * The index picked in the meal type dialog is stored here and later passed to foodTypeForId,
     * so the same number serves as the list position and as the meal type id; it also preselects
     * the checked item when the dialog reopens.
     */
    private var selectedMealType = 0
    /**
     * Set by showPhotoCamera before the camera launches, because the TakePicture callback receives
     * only a Boolean and must read the target URI from here.
     */
    private var imgFilePath: Uri? = null

    /**
     * Request code shared by startActivityForResult in showMediaLibrary and the check in
     * onActivityResult.
     */
    private val SELECT_FILE = 100
    /**
     * Registered as a property initialiser, so registration happens while the fragment is
     * constructed, which the Activity Result API requires (before the fragment is created). A
     * false result means no image was saved, and the current photo is kept.
     */
    val takePicture: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) viewModel.setPhoto(imgFilePath)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set before the dialog is created, which is why it is set in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        viewModel = FoodDiaryCoordinator.foodDiaryAddMealViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_food_diary_add_meal,
            container, false
        )
        // Lets LiveData-backed binding expressions in the layout observe this fragment's lifecycle
        // and refresh when the view model changes.
        binding.lifecycleOwner = this
        // Resizes the window when the keyboard opens so the lower fields and the save button stay
        // reachable.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding gets the view model only here, after the view exists; layout expressions see no
        // view model before this point.
        binding.viewModel = viewModel

        loadingSpinner = requireView().findViewById(R.id.savingOverlay)
        // Hidden until submitForm shows it; it is hidden again only on a successful save.
        loadingSpinner.visibility = View.INVISIBLE

        save = requireView().findViewById(R.id.food_diary_add_meal_save)
        save.setOnClickListener {
            it.hideKeyboard()
            submitForm()
        }

        // Date Input Field
        requireView().findViewById<TextInputLayout>(R.id.meal_date).editText?.apply {
            // With no input type and no key listener the keyboard cannot edit the field. Both the
            // click and the focus listener open the picker, because the first tap on an unfocused
            // field only gives it focus and delivers no click.
            inputType = InputType.TYPE_NULL
            keyListener = null
            setOnClickListener {
                openDatePicker()
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    openDatePicker()
                }
            }
        }

        // Description Input Field
        requireView().findViewById<TextInputLayout>(R.id.meal_description).editText?.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The hint works as a placeholder: it is cleared on focus and restored on blur
                    // only when the field is still empty, so it never overlaps typed text.
                    requireView().findViewById<TextInputLayout>(R.id.meal_description).hint = ""
                } else {
                    if (this.text.isNullOrEmpty()) {
                        requireView().findViewById<TextInputLayout>(R.id.meal_description).hint =
                            "What did you eat?"
                    }
                }
            }
        }


        // Meal Type Input
        mealType = requireView().findViewById(R.id.meal_type)
        mealType.editText?.apply {
            inputType = InputType.TYPE_NULL
            keyListener = null
            setOnClickListener {
                openMealTypeDialog()
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    openMealTypeDialog()
                }
            }
        }

        // "Other" Food Type Input
        requireView().findViewById<TextInputLayout>(R.id.meal_type_other).editText?.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    requireView().findViewById<TextInputLayout>(R.id.meal_type_other).hint = ""
                } else {
                    if (this.text.isNullOrEmpty()) {
                        requireView().findViewById<TextInputLayout>(R.id.meal_type_other).hint =
                            "Meal type"
                    }
                }
            }
        }

        // Meal Photo Image View
        mealImage = requireView().findViewById(R.id.food_diary_meal_image)
        mealImage.clipToOutline = true

        photoAddRemoveButton = requireView().findViewById(R.id.food_diary_meal_add_photo)
        photoAddRemoveButton.setOnClickListener {
            // One button does two jobs: with no photo in the view model it offers camera or
            // library; with a photo it removes it.
            if (viewModel.photo.value == null) {
                chooseMediaDialog()
            } else {
                removeMealPhoto()
            }
        }

        // Delete button
        val deleteButton = requireView().findViewById<Button>(R.id.food_diary_meal_delete)
        // Hidden in both add and edit mode.
        deleteButton.visibility = View.GONE

        // Toolbar Navigation
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }

        // If existing entry provided
        if (viewModel.entry != null) {
            save.isEnabled = true
            requireView().findViewById<Toolbar>(R.id.toolbar).title = "Edit Food"

            viewModel.entry?.date_string?.let {
                // If strServerDate cannot parse date_string it returns null and the view model
                // keeps its current date.
                it.strServerDate()?.let { date -> viewModel.setCurrentDate(date) }
            }

            // Meal Type
            if (viewModel.entry?.mealType == null || viewModel.entry?.mealType == FoodDiaryMealType.other) {
                viewModel.setMealType(FoodDiaryMealType.other.label)
                selectedMealType = FoodDiaryMealType.other.id
                requireView().findViewById<TextInputLayout>(R.id.meal_type_other).hint = ""
                requireView().findViewById<TextInputLayout>(R.id.meal_type_other).editText?.setText(
                    viewModel.entry!!.name
                )

            } else {
                viewModel.setMealType(viewModel.entry!!.mealType.label)
                selectedMealType = viewModel.entry!!.mealType.id
            }

            // Meal description
            requireView().findViewById<TextInputLayout>(R.id.meal_description).hint =
                if (viewModel.entry?.description.isNullOrEmpty()) "What did you eat?" else ""
            requireView().findViewById<TextInputLayout>(R.id.meal_description).editText?.setText(
                viewModel.entry?.description ?: ""
            )

            // Meal photo URL
            if (!viewModel.entry?.photo_url.isNullOrEmpty()) {
                viewModel.setPhoto(viewModel.entry?.photo_url!!.toUri())
            }

        } else {
            // New entry: the field shows the placeholder label and the dialog preselects
            // breakfast, but save is enabled only once a type is picked in openMealTypeDialog.
            viewModel.setMealType("Select meal type")
            selectedMealType = FoodDiaryMealType.breakfast.id
        }

    }

    /**
     * Shows the overlay, then saves through the view model. On failure the overlay stays up and
     * the error dialog's retry calls this method again; only success hides it and dismisses the
     * dialog.
     */
    internal fun submitForm() {
        loadingSpinner.visibility = View.VISIBLE

        // When the chosen label is "Other", the typed text becomes the type; for example, picking
        // Other and typing Brunch sends "Brunch". Otherwise the label itself is sent, or an empty
        // string when no label is set.
        val type = if (viewModel.mealType.value == "Other") {
            (requireView().findViewById<TextInputLayout>(R.id.meal_type_other).editText?.text ?: "").toString()
        } else
            viewModel.mealType.value ?: ""
        val description =
            requireView().findViewById<TextInputLayout>(R.id.meal_description).editText?.text.toString()

        // The selected date is converted to the server format with serverDate before it is passed
        // on; the lambda runs when the view model reports the save result.
        viewModel.saveFoodDiaryEntry(
            requireContext(),
            viewModel.selectedDate.serverDate(),
            type,
            description
        ) { response ->
            if (response.isSuccess) {
                loadingSpinner.visibility = View.INVISIBLE
                dismiss()
            } else {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Saving
                ) { submitForm() } }
            }
        }
    }

    /**
     * Handles only library picks: a result other than RESULT_OK is ignored, and an OK result
     * without data sets the photo to null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                val uri = data?.data
                viewModel.setPhoto(uri)
            }
        }
    }

    /**
     * The picker always opens on today, not on the date already in the view model.
     */
    private fun openDatePicker() {
        val calendarInstance = Calendar.getInstance()
        calendarInstance.time = Date()

        val year = calendarInstance.get(Calendar.YEAR)
        val month = calendarInstance.get(Calendar.MONTH)
        val day = calendarInstance.get(Calendar.DATE)

        val dpd = object : DatePickerDialog(
            requireActivity(),
            R.style.DatePickerTheme, { datePicker, yearValue, monthValue, dayValue ->
                calendarInstance.set(yearValue, monthValue, dayValue)
                // Runs when the dialog's OK button is used; Calendar and DatePicker both count
                // months from zero, so March arrives as 2 and is stored without adjustment.
                viewModel.setCurrentDate(calendarInstance.time)
            }, year, month, day
        ) {
            override fun onDateChanged(
                view: DatePicker,
                year: Int,
                monthOfYear: Int,
                dayOfMonth: Int
            ) {
                // Overridden so that tapping a day saves it and closes the dialog right away,
                // without waiting for OK.
                super.onDateChanged(view, year, monthOfYear, dayOfMonth)
                calendarInstance.set(year, monthOfYear, dayOfMonth)
                viewModel.setCurrentDate(calendarInstance.time)
                this.dismiss()
            }
        }

        // Monday as the first day of the week
        dpd.datePicker.firstDayOfWeek = 2

        dpd.show()
    }

    /**
     * Each pick enables save, stores the index and sets the view model label looked up by that
     * index, then closes the list.
     */
    private fun openMealTypeDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Select Meal Type")

        val mealTypes = FoodDiaryMealType.labels.toTypedArray()

        builder.setSingleChoiceItems(mealTypes, selectedMealType) { alertDialog, i ->
            save.isEnabled = true
            selectedMealType = i
            viewModel.setMealType(FoodDiaryMealType.foodTypeForId(selectedMealType).label)
            alertDialog.dismiss()
        }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Uses this view's window token, so the keyboard hides for the window that holds the tapped
     * button.
     */
    private fun View.hideKeyboard() {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Denial has no effect: no photo source opens and the dialog stays as it was.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    /**
     * 201 is the storage request and 203 the camera request made in chooseMediaDialog; a grant
     * opens the matching source right away.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 201) {
            showMediaLibrary()
        }
        if (requestCode == 203) {
            showPhotoCamera()
        }
    }

    /**
     * Clears both the view model and Glide's current load, so the image view empties even before
     * the binding refreshes.
     */
    private fun removeMealPhoto() {
        viewModel.setPhoto(null)
        Glide.with(mealImage.context).clear(mealImage)
    }

    /**
     * For each source the order is: permission held, open the source; rationale allowed, ask
     * through EasyPermissions; otherwise show a dialog that links to the app's system settings,
     * since asking again might not show a prompt.
     */
    private fun chooseMediaDialog() {
        val builder = android.app.AlertDialog.Builder(context)
        builder.setTitle("Add photo")

        builder.setItems(arrayOf<CharSequence>("Take Photo", "Choose from Library")) { dialog, which ->
            when (which) {
                0 -> {
                    if (EasyPermissions.hasPermissions(
                            requireContext(),
                            Manifest.permission.CAMERA
                        )
                    ) {
                        showPhotoCamera()
                    } else if (shouldRequestPermission(Manifest.permission.CAMERA)) {
                        EasyPermissions.requestPermissions(
                            this,
                            "Camera access is required so that you can capture photos & videos to share with your trainer.",
                            203,
                            Manifest.permission.CAMERA
                        )
                    } else {
                        val permissionDenied = android.app.AlertDialog.Builder(context)
                        permissionDenied.setTitle("Camera Permissions")
                        permissionDenied.setMessage("Camera access is required so that you can capture photos & videos to share with your trainer.")
                        permissionDenied.setPositiveButton("Open Settings") { _, _ ->
                            val i = Intent()
                            i.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // The package-scheme URI points ACTION_APPLICATION_DETAILS_SETTINGS at
                            // this app's own details page.
                            i.data = Uri.fromParts("package", requireContext().packageName, null)
                            startActivity(i)
                        }
                        val dialog = permissionDenied.create()
                        dialog.show()
                    }


                }
                1 -> {
                    // Either storage permission is enough to open the library. On API 33
                    // (TIRAMISU) and later only READ_MEDIA_IMAGES is requested, while older
                    // versions request READ_EXTERNAL_STORAGE.
                    if (EasyPermissions.hasPermissions(
                            requireContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) || EasyPermissions.hasPermissions(
                            requireContext(),
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    ) {
                        showMediaLibrary()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // When the permission was asked before and no rationale is to be shown,
                        // it may have been permanently denied, so the user is sent to the app's
                        // settings page instead of being asked again.
                        if (shouldRequestPermission(Manifest.permission.READ_MEDIA_IMAGES)) {
                            EasyPermissions.requestPermissions(
                                this,
                                "Storage access is required so that you can save photos and videos and share with your trainer.",
                                201,
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                        } else {
                            val permissionDenied = android.app.AlertDialog.Builder(context)
                            permissionDenied.setTitle("Storage Permissions")
                            permissionDenied.setMessage("Storage access is required so that you can save photos and videos and share with your trainer.")
                            permissionDenied.setPositiveButton("Open Settings") { _, _ ->
                                val i = Intent()
                                i.action =
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                i.data = Uri.fromParts("package", requireContext().packageName, null)
                                startActivity(i)
                            }
                            val dialog = permissionDenied.create()
                            dialog.show()
                        }
                    } else if (EasyPermissions.hasPermissions(
                            requireContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        showMediaLibrary()
                    } else if (shouldRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        EasyPermissions.requestPermissions(
                            this,
                            "Storage access is required so that you can save photos and videos and share with your trainer.",
                            201,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    } else {
                        val permissionDenied = android.app.AlertDialog.Builder(context)
                        permissionDenied.setTitle("Storage Permissions")
                        permissionDenied.setMessage("Storage access is required so that you can save photos and videos and share with your trainer.")
                        permissionDenied.setPositiveButton("Open Settings") { _, _ ->
                            val i = Intent()
                            i.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            i.data = Uri.fromParts("package", requireContext().packageName, null)
                            startActivity(i)
                        }
                        val dialog = permissionDenied.create()
                        dialog.show()
                    }

                }
            }
        }
        builder.setCancelable(true)
        // An empty handler is enough, because a dialog button closes its dialog by default.
        builder.setNeutralButton("Cancel") { _, _ -> }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * If the file cannot be created, the IOException is only printed: the camera does not launch
     * and imgFilePath keeps its old value.
     */
    private fun showPhotoCamera() {
        try {
            imgFilePath = createImageFile()
            takePicture.launch(imgFilePath!!)
        } catch (e: IOException) {
            println(e.localizedMessage)
        }
    }

    /**
     * The wildcard type plus EXTRA_MIME_TYPES limits the picker to images and videos; the chosen
     * URI comes back in onActivityResult with request code SELECT_FILE.
     */
    private fun showMediaLibrary() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(intent, SELECT_FILE)
    }

    /**
     * Creates an empty JPEG in the app's own external pictures folder and returns a content URI
     * that the camera app can write to. createTempFile adds random characters after the timestamp
     * prefix, so two photos taken in the same second still get separate files.
     */
    @Throws(IOException::class)
    private fun createImageFile(): Uri {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val photoFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        // The authority is the package name followed by .fileprovider; getUriForFile throws unless
        // a FileProvider with this authority is declared.
        val authority = String.format("%s.fileprovider", requireContext().packageName)
        return FileProvider.getUriForFile(
            requireContext(), authority,
            photoFile
        )
    }

    /**
     * The window exists only once the dialog has started, so the full-screen size and slide
     * animation are applied here rather than in onCreate.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }

    companion object {

        /**
         * Data binding calls this for every imageUrl attribute: a non-null URI is loaded with a
         * centre crop, and null clears any earlier image.
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, url: Uri?) {
            if (url != null) {
                Glide.with(view.context)
                    .load(url)
                    .transform(CenterCrop())
                    .into(view)
            } else {
                Glide.with(view.context).clear(view)
            }
        }

        /**
         * Returns the fragment with an empty arguments bundle; it carries no data, because the
         * entry to edit comes from the shared view model.
         */
        @JvmStatic
        fun newInstance() =
            FoodDiaryAddMealFragment().apply { arguments = Bundle() }
    }
}
