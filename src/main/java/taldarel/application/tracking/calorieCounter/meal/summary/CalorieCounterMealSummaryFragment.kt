/*
 * Shows a full-screen dialog that summarises one meal entry from the shared entry view model and
 * lets the user edit it. The view model comes from CalorieCounterCoordinator in onCreate, before
 * onCreateView binds it to the layout, and onActivityCreated then wires the list, menu and buttons
 * to view-model calls. The photo path runs from chooseMediaDialog through the permission checks to
 * either the camera launcher or the library picker. Each path ends in viewModel.setPhoto and sets
 * imageNeedsSave, which the save button then passes to saveMeal. Nested quantity or serving
 * dialogs are shown on the activity's fragment manager and are kept so onPause can close them.
 */
package taldarel.application.tracking.calorieCounter.meal.summary

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.button.MaterialButton
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentCalorieCounterMealSummaryBinding

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.JvmStatic

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishServingDialogView
import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel
import taldarel.application.tracking.calorieCounter.meal.CalorieCounterEntryFormViewModel
import taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogFragment
import taldarel.application.tracking.foodDiary.add.FoodDiaryFoodItemViewModel
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.Dish
import taldarel.model.FoodItem
import taldarel.shared.helpers.shouldRequestPermission
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.SavingOverlay
import taldarel.shared.ui.setSingleTapOnClickListener
import taldarel.store.UserPreferences

import pub.devrel.easypermissions.EasyPermissions

class CalorieCounterMealSummaryFragment: DialogFragment(), EasyPermissions.PermissionCallbacks
{
    companion object{

        /**
         * Binding adapter for the layout's imageUrl attribute. A non-null URI is loaded
         * center-cropped by Glide. A null URI clears the view through Glide, which cancels any
         * pending load and removes the previous photo instead of leaving it shown.
         */
        @JvmStatic
        @BindingAdapter("imageUrl")
        fun loadImage(view:ImageView, url: Uri?) {
            if (url != null) {
                Glide.with(view.getContext())
                    .load(url)
                    .transform(CenterCrop()).into(view)
            }
            else Glide.with(view.getContext()).clear(view)
        }

        /**
         * Builds the fragment with an empty arguments bundle, so every value it shows comes from
         * the coordinator's view models rather than from arguments.
         */
        @JvmStatic
        fun newInstance(): CalorieCounterMealSummaryFragment {
            return CalorieCounterMealSummaryFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    private lateinit var binding: FragmentCalorieCounterMealSummaryBinding
    // Assigned from the coordinator in onCreate, so it must not be read before onCreate has run;
    // deleteAlertDialog and deleteEntry also depend on it.
    internal lateinit var viewModel: CalorieCounterEntryFormViewModel
    private lateinit var foodItemList: RecyclerView
    private lateinit var foodItemAdapter: CalorieCounterMealSummaryFoodItemAdapter
    private lateinit var mealImage: ImageView
    // Kept, along with servingDialog, so that onPause can dismiss whichever nested dialog is still
    // open.
    private var quantityDialog: FoodItemQuantityDialogFragment? = null
    private var servingDialog: CalorieCounterDishServingDialogView? = null
    private var dishesViewModel: CalorieCounterDishesViewModel? = null
    // FileProvider URI that the camera writes into. It is kept between launch and result because
    // the TakePicture callback only reports a success flag, not the location.
    private var imgFilePath: Uri? = null

    // True once a new photo has been picked or taken, and false for a photo loaded from the stored
    // entry or after a successful save. saveMeal receives it.
    internal var imageNeedsSave = false

    // Request code for the library picker; onActivityResult only acts on results carrying this
    // code.
    private val SELECT_FILE = 100
    private lateinit var photoAddRemoveButton: Button

    val prefs = UserPreferences()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the full-screen theme to apply;
        // onStart additionally stretches the window to MATCH_PARENT.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)

        // Both view models are shared through the coordinator, so this screen edits whichever
        // entry the coordinator currently holds.
        viewModel = CalorieCounterCoordinator.calorieCounterEntryViewModel
        dishesViewModel = CalorieCounterCoordinator.dishesViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lifecycleOwner lets LiveData in the layout update the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calorie_counter_meal_summary, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not push updates into the
        // views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider between rows uses the separator grey colour instead of the default list
        // divider.
        itemDecoration.setDrawable(ColorDrawable(resources.getColor(R.color.colorSeparatorGrey)))

        foodItemList = requireView().findViewById(R.id.item_list)

        foodItemAdapter = CalorieCounterMealSummaryFoodItemAdapter()
        foodItemList.layoutManager = LinearLayoutManager(context)
        foodItemList.adapter = foodItemAdapter
        foodItemList.addItemDecoration(itemDecoration)

        // Tapping a row opens the quantity editor for that row's food item.
        foodItemAdapter.setDidSelectFoodItem {
            onSelectFoodItem(it.foodItem)
        }

        foodItemAdapter.setDidSelectDelete {
            // Removing the only remaining item is turned into a request to delete the whole entry.
            // For example, size 1 shows deleteAlertDialog, while size 3 removes just the tapped
            // item. If items has no value, the size is null, which is not 1, so the item is
            // removed directly.
            if (viewModel.items.value?.size == 1) {
                deleteAlertDialog()
                return@setDidSelectDelete
            }
            viewModel.removeFoodItem(it)
        }

        val menuButton = requireView().findViewById<ImageButton>(R.id.edit_menu)
        menuButton.setOnClickListener {
            // A new popup is built on each tap. Returning true marks the edit and delete choices
            // as handled, and any other id returns false.
            val popup = PopupMenu(requireContext(), it)
            popup.setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_edit -> {
                        viewModel.editMealTitle()
                        true
                    }
                    R.id.menu_delete -> {
                        deleteAlertDialog()
                        true
                    }
                    else -> false
                }
            }
            val popupInflater: MenuInflater = popup.menuInflater
            popupInflater.inflate(R.menu.calorie_counter_meal_menu, popup.menu)

            popup.show()
        }

        val saveButton = requireView().findViewById<Button>(R.id.save)
        saveButton.setSingleTapOnClickListener {
            // The completion block runs after the view model finishes saving. It resets the flag
            // so the saved photo is not treated as new, then lets the view model clean up before
            // the dialog closes.
            viewModel.saveMeal(imageNeedsSave) {
                imageNeedsSave = false
                viewModel.onDismiss()
                dismiss()
            }
        }

        val addMoreButton = requireView().findViewById<LinearLayout>(R.id.add_more_items)
        addMoreButton.setSingleTapOnClickListener {
            // Adding items and creating a dish are handed to the view model; this fragment does
            // not open those screens itself.
            viewModel.addMoreFoodItems()
        }

        val createDish = requireView().findViewById<Button>(R.id.create_dish)
        createDish.setSingleTapOnClickListener {
            viewModel.displayAddDish()
        }

        val doneButton = requireView().findViewById<Button>(R.id.done)
        // Done closes the screen without calling saveMeal, so unsaved changes are not stored from
        // here.
        doneButton.setSingleTapOnClickListener {
            viewModel.onDismiss()
            dismiss()
        }

        val savingOverlay = requireView().findViewById<SavingOverlay>(R.id.savingOverlay)
        // The overlay starts hidden and is only shown while deleteEntry waits for its result.
        savingOverlay.visibility = View.GONE

        mealImage = requireView().findViewById<ImageView>(R.id.food_diary_meal_image)
        // Clips the photo to the view's outline, so a shaped background also shapes the image.
        mealImage.clipToOutline = true

        photoAddRemoveButton = requireView().findViewById<MaterialButton>(R.id.food_diary_meal_add_photo)
        // The add-photo button and the edit button on the image both open the same chooser.
        photoAddRemoveButton.setOnClickListener {
            chooseMediaDialog()
        }

        val imageEditButton = requireView().findViewById<ImageButton>(R.id.meal_image_edit)
        imageEditButton.setOnClickListener {
            chooseMediaDialog()
        }

        val mealComment = requireView().findViewById<LinearLayout>(R.id.comment)
        // The comment section of the layout is always hidden on this screen.
        mealComment.visibility = View.GONE

        if (viewModel.entry != null){
            // When editing a stored entry that has a non-empty photo_url, the stored photo is
            // shown. The flag stays false because that photo is already saved. A null or empty URL
            // leaves the photo unset.
            if (viewModel.entry!!.photo_url?.isNotEmpty() == true){
                val imageUrl = Uri.parse(viewModel.entry!!.photo_url)
                viewModel.setPhoto(imageUrl)
                imageNeedsSave = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. On success the returned URI, which may be null if
        // the intent has no data, is passed on as-is and the photo is marked for saving.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_FILE -> {
                    val uri = data?.data
                    viewModel.setPhoto(uri)
                    imageNeedsSave = true
                }
            }
        }
    }

    private fun onSelectFoodItem(item: FoodItem){
        // The item is recorded on the shared view model before the quantity dialog opens. The
        // dialog is then attached to the activity's fragment manager rather than this fragment's
        // own.
        viewModel.setFoodItem(item)
        quantityDialog = FoodItemQuantityDialogFragment(item, true, false)
        quantityDialog?.show(requireActivity().supportFragmentManager, "dialog")
    }

    private fun onSelectDish(item: Dish){
        // Same pattern as onSelectFoodItem, for a dish and its serving dialog.
        viewModel.setDish(item)
        servingDialog = CalorieCounterDishServingDialogView(item, true)
        servingDialog?.show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     *  Permissions handling
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The codes match the requests made in chooseMediaDialog: 201 for storage or media images
        // and 203 for the camera. A grant goes straight on to the action the user picked.
        when (requestCode) {
            201 -> {
                showMediaLibrary()
            }
            203 -> {
                showPhotoCamera()
            }
        }
    }

    // A denial does nothing here; the next tap on a photo button runs the checks in
    // chooseMediaDialog again.
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    // Offers camera or library. Each path opens directly if permission is held, asks when a
    // rationale may be shown or it was never asked before, and otherwise offers the app's system
    // settings page.
    private fun chooseMediaDialog(){

        // Item index 0 is the camera and index 1 is the library, matching the order of the array
        // below.
        val builder = AlertDialog.Builder(this.context)
        builder.apply {
            setTitle("Add photo")
            setItems(arrayOf("Take Photo", "Choose from Library"),
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        0 -> {
                            if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)){
                                showPhotoCamera()
                            }
                            else if (shouldRequestPermission(Manifest.permission.CAMERA)) {
                                // Rationale will be displayed if user has denied requesting the permission previously,
                                // but not checked the never again button
                                EasyPermissions.requestPermissions(
                                    this@CalorieCounterMealSummaryFragment,
                                    "Camera access is required so that you can capture photos & videos to share with your trainer.",
                                    203,
                                    Manifest.permission.CAMERA
                                )
                            } else {
                                // When the permission can no longer be requested, the only way
                                // forward is the app's system details page. It is addressed by a
                                // package URI built from this app's package name.
                                val settingsDialogBuilder =
                                    AlertDialog.Builder(this@CalorieCounterMealSummaryFragment.context)
                                settingsDialogBuilder.apply {
                                    setTitle("Camera Permissions")
                                    setMessage("Camera access is required so that you can capture photos & videos to share with your trainer.")
                                    setPositiveButton(
                                        "Open Settings"
                                    ) { _, i ->
                                        val intent = Intent()
                                        intent.action =
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        val uri =
                                            Uri.fromParts("package", requireContext().packageName, null)
                                        intent.data = uri
                                        startActivity(intent)
                                    }
                                }

                                // Create the AlertDialog object and show it
                                val build = settingsDialogBuilder.create()
                                build.show()
                            }
                        }
                        1 -> {

                            // Either storage permission is enough to open the picker, which covers
                            // both older and newer permission models.
                            if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ||
                                EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
                            ){
                                showMediaLibrary()
                            }
                            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                if (shouldRequestPermission(Manifest.permission.READ_MEDIA_IMAGES)) {
                                // Rationale will be displayed if user has denied requesting the permission previously,
                                // but not checked the never again button
                                EasyPermissions.requestPermissions(
                                    this@CalorieCounterMealSummaryFragment,
                                    "Storage access is required so that you can save photos and videos and share with your trainer.",
                                    201,
                                    Manifest.permission.READ_MEDIA_IMAGES
                                )
                                } else {
                                    val settingsDialogBuilder =
                                        AlertDialog.Builder(this@CalorieCounterMealSummaryFragment.context)
                                    settingsDialogBuilder.apply {
                                        setTitle("Storage Permissions")
                                        setMessage("Storage access is required so that you can save photos and videos and share with your trainer.")
                                        setPositiveButton(
                                            "Open Settings"
                                        ) { _, i ->
                                            val intent = Intent()
                                            intent.action =
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                            val uri =
                                                Uri.fromParts(
                                                    "package",
                                                    requireContext().packageName,
                                                    null
                                                )
                                            intent.data = uri
                                            startActivity(intent)
                                        }
                                    }

                                    // Create the AlertDialog object and show it
                                    val build = settingsDialogBuilder.create()
                                    build.show()
                                }
                            }
                            else if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                showMediaLibrary()
                            }
                            else if (shouldRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                // Rationale will be displayed if user has denied requesting the permission previously,
                                // but not checked the never again button
                                EasyPermissions.requestPermissions(
                                    this@CalorieCounterMealSummaryFragment,
                                    "Storage access is required so that you can save photos and videos and share with your trainer.",
                                    201,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            } else {
                                // Below API 33, the fallback when READ_EXTERNAL_STORAGE can no
                                // longer be requested is the same settings page used for the
                                // camera.
                                val settingsDialogBuilder =
                                    AlertDialog.Builder(this@CalorieCounterMealSummaryFragment.context)
                                settingsDialogBuilder.apply {
                                    setTitle("Storage Permissions")
                                    setMessage("Storage access is required so that you can save photos and videos and share with your trainer.")
                                    setPositiveButton(
                                        "Open Settings"
                                    ) { _, i ->
                                        val intent = Intent()
                                        intent.action =
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                        val uri =
                                            Uri.fromParts("package", requireContext().packageName, null)
                                        intent.data = uri
                                        startActivity(intent)
                                    }
                                }

                                // Create the AlertDialog object and show it
                                val build = settingsDialogBuilder.create()
                                build.show()
                            }
                        }
                    }
                })
                .setCancelable(true)
                .setNeutralButton("Cancel") { dialog, which ->
                }
        }

        // Create the AlertDialog object and show it
        val dialog = builder.create()
        // Cancel has an empty handler and only closes the chooser; setCancelable also lets back or
        // an outside tap close it.
        dialog.show()

    }

    // Registered as a property initializer, so registration happens while the fragment is
    // constructed, which the Activity Result API requires. On a false result, such as a cancelled
    // capture, the photo and the flag stay unchanged.
    val takePicture: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()){ success ->

        if (success){
            viewModel.setPhoto(imgFilePath)
            imageNeedsSave = true
        }

    }

    // The target file is created first, so the camera writes into it. If creation fails with
    // IOException, the message is printed and the camera is not opened.
    private fun showPhotoCamera(){
        try {

            imgFilePath = createImageFile()
            takePicture.launch(imgFilePath)

        } catch (e: IOException) {
            println(e.localizedMessage)
        }
    }

    private fun showMediaLibrary(){
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        val mimeTypes = arrayOf(
            "image/*",
            "video/*"
        )
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, SELECT_FILE)
    }

    // Creates an empty file named from the pattern JPEG_yyyyMMdd_HHmmss_ followed by random digits
    // and .jpg, in the app's external Pictures directory. getUriForFile throws
    // IllegalArgumentException unless a FileProvider with the authority "<package>.fileprovider"
    // covers that location. If getExternalFilesDir returns null, createTempFile falls back to the
    // default temporary directory.
    @Throws(IOException::class)
    private fun createImageFile(): Uri {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )

        return FileProvider.getUriForFile(
            requireContext(),
            String.format("%s.fileprovider", requireContext().packageName),
            image
        )
    }

    // Shows the overlay while the view model deletes the entry and hides it in the callback.
    // Success closes the screen; failure shows a delete error whose retry action calls deleteEntry
    // again, showing the overlay anew.
    internal fun deleteEntry(){
        val savingOverlay = requireView().findViewById<SavingOverlay>(R.id.savingOverlay)
        savingOverlay.visibility = View.VISIBLE
        viewModel.deleteEntry { result ->
            savingOverlay.visibility = View.GONE
            if (result.isSuccess){
                viewModel.onDismiss()
                dismiss()
            }
            else {
                ErrorDialog.displayError(
                    requireActivity(),
                    ErrorType.Delete
                ) { deleteEntry() }
            }
        }
    }
    // Confirmation shared by the menu's delete option and the removal of the last item. With no
    // stored entry there is nothing to delete, so Delete only closes the screen; otherwise
    // deleteEntry runs.
    internal fun deleteAlertDialog(){
        val builder = AlertDialog.Builder(this.context)
        builder.apply {
            setTitle("Are you sure?")
            setMessage("Deleting this food entry will erase it completely.")
                .setPositiveButton("Delete") { dialog, which ->
                    if (viewModel.entry == null) {
                        dismiss()
                    } else {
                        deleteEntry()
                    }
                }
                .setNeutralButton("Cancel") { dialog, which ->
                }
        }

        val dialog = builder.create()
        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        // The local copy of the dialog property lets the null check smart-cast for both uses
        // below.
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            // Stretches the window to fill the screen, which the dialog's default size would not
            // do.
            dialog.window?.setLayout(width, height)
        }

        if (viewModel.entry != null && dialog != null) {
            // The slide animation is applied only when editing an existing entry, not when the
            // entry is null.
            dialog.window?.setWindowAnimations(R.style.AppTheme_Slide)
        }
    }

    override fun onPause() {
        // The nested dialogs live on the activity's fragment manager, so they are closed here to
        // avoid leaving them open over other screens once this one pauses.
        quantityDialog?.dismiss()
        servingDialog?.dismiss()
        super.onPause()
    }

}
