/*
 * A full-screen dialog for creating or editing a dish. It collects a name, a serving count, a list
 * of food items and an optional photo, and the save button is enabled only while validateForm
 * accepts those inputs. The shared CalorieCounterDishesViewModel holds the items, the photo and
 * the selected dish, and it does the saving. The fragment fills in and reads the text fields. The
 * view model's foodItemsDidUpdate hook is pointed at validateForm once the view exists, and it is
 * reset in onDestroy. Photos come either from the camera, written to a FileProvider URI, or from
 * the system content picker, each behind a permission check routed through EasyPermissions.
 */
package taldarel.application.tracking.calorieCounter.dishes.add

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.taldarel.ptd.R
import com.taldarel.ptd.databinding.FragmentDishesAddDishBinding

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import taldarel.application.tracking.calorieCounter.dishes.CalorieCounterDishesViewModel
import taldarel.application.tracking.calorieCounter.meal.quantity.FoodItemQuantityDialogFragment
import taldarel.coordinators.CalorieCounterCoordinator
import taldarel.model.FoodItem
import taldarel.shared.helpers.shouldRequestPermission
import taldarel.shared.ui.ErrorDialog
import taldarel.shared.ui.ErrorType
import taldarel.shared.ui.setSingleTapOnClickListener

import pub.devrel.easypermissions.EasyPermissions

/**
 * EasyPermissions reports the outcome of a request through PermissionCallbacks, so
 * onPermissionsGranted is where a granted camera or storage request continues.
 */
class DishesAddDishFragment : DialogFragment(), EasyPermissions.PermissionCallbacks {
    private lateinit var binding: FragmentDishesAddDishBinding
    private lateinit var viewModel: CalorieCounterDishesViewModel
    private lateinit var foodItemAdapter: DishesAddDishFoodItemsAdapter

    private lateinit var save: Button
    private lateinit var foodItemList: RecyclerView
    private lateinit var dishImage: ImageView
    private lateinit var photoAddRemoveButton: Button
    /**
     * Holds the most recently shown quantity dialog. Each tap on a food item replaces it with a
     * new instance.
     */
    private var quantityDialog: FoodItemQuantityDialogFragment? = null

    /**
     * The content URI of the file the camera was asked to write into. It is stored here because
     * the TakePicture callback only reports success or failure, not the URI.
     */
    private var imgFilePath: Uri? = null

    /**
     * Request code for the picker started in showMediaLibrary. onActivityResult hands the chosen
     * file to the view model.
     */
    private val SELECT_FILE = 100
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires. On success, the URI saved by showPhotoCamera is
     * handed to the view model.
     */
    val takePicture: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            viewModel.setPhoto(imgFilePath)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DishesAddDishFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        // The view model comes from the coordinator rather than a ViewModelProvider, so this
        // dialog and the screen that opened it share the same items, photo and selected dish.
        viewModel = CalorieCounterCoordinator.dishesViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dishes_add_dish, container, false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, the LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = this

        // Resizing instead of panning keeps the lower fields and the save button reachable while
        // the keyboard is up.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Adding or removing food items re-runs validation, so the save button tracks whether the
        // list is empty.
        viewModel.foodItemsDidUpdate = {
            validateForm()
        }

        foodItemList = requireView().findViewById(R.id.dish_food_items)
        foodItemAdapter = DishesAddDishFoodItemsAdapter(requireContext())
        foodItemList.layoutManager = LinearLayoutManager(context)
        foodItemList.adapter = foodItemAdapter

        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val separatorColor = resources.getColor(R.color.colorSeparatorGrey)
        itemDecorator.setDrawable(ColorDrawable(separatorColor))
        foodItemList.addItemDecoration(itemDecorator)

        // The adapter hands back a wrapper, and only its inner FoodItem is passed on to the
        // quantity dialog.
        foodItemAdapter.setDidSelectFoodItem { foodItem ->
            onSelectFoodItem(foodItem.foodItem)
        }

        foodItemAdapter.setDidSelectDelete { foodItem ->
            viewModel.removeFoodItem(foodItem)
        }

        // The hint is cleared while the field has focus and restored on blur only if the field is
        // still empty.
        this.requireView().findViewById<TextInputLayout>(R.id.dish_name).editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                this.requireView().findViewById<TextInputLayout>(R.id.dish_name).hint = ""
            } else {
                if (this.requireView().findViewById<TextInputLayout>(R.id.dish_name).editText?.text.isNullOrEmpty()
                ) {
                    this.requireView().findViewById<TextInputLayout>(R.id.dish_name).hint = "Name of dish"
                }
            }
        }

        this.requireView().findViewById<TextInputLayout>(R.id.dish_name).editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                validateForm()
            }
        })

        // The suffix is singular unless the value parses above 1.0. For example, "2" gives
        // Servings, while "1", "0.5" and unparseable text (read as 0.0) give Serving.
        this.requireView().findViewById<TextInputLayout>(R.id.dish_serving).editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (this@DishesAddDishFragment.requireView().findViewById<TextInputLayout>(R.id.dish_serving).editText?.text.isNullOrEmpty()) {
                    this@DishesAddDishFragment.requireView().findViewById<TextInputLayout>(R.id.dish_serving).suffixText = "Serving"
                } else {
                    if ((this@DishesAddDishFragment.requireView()
                            .findViewById<TextInputLayout>(R.id.dish_serving).editText?.text.toString()
                            .toDoubleOrNull() ?: 0.0) <= 1.0
                    ) {
                        this@DishesAddDishFragment.requireView()
                            .findViewById<TextInputLayout>(R.id.dish_serving).suffixText = "Serving"
                    } else {
                        this@DishesAddDishFragment.requireView()
                            .findViewById<TextInputLayout>(R.id.dish_serving).suffixText = "Servings"
                    }
                }

                validateForm()
            }
        })

        this.requireView().findViewById<LinearLayout>(R.id.add_dish_food_items).setSingleTapOnClickListener {
            viewModel.displayAddDishFoodItems()
        }

        dishImage = requireView().findViewById(R.id.dish_image)
        dishImage.clipToOutline = true
        photoAddRemoveButton = requireView().findViewById(R.id.dish_add_photo)
        // The same button toggles. With no photo it opens the source chooser, and with a photo it
        // removes it.
        photoAddRemoveButton.setOnClickListener {
            if (viewModel.photo.value == null) {
                chooseMediaDialog()
            } else {
                removeMealPhoto()
            }
        }

        save = this.requireView().findViewById(R.id.add_dish_save)
        save.setOnClickListener {
            hideKeyboard(it)
            submitForm()
        }

        this.requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }

        // This runs after save is assigned and after the watchers are attached. Setting the text
        // fires the serving watcher, which calls validateForm, and validateForm touches the
        // lateinit save button. The new-dish default is one serving.
        this.requireView().findViewById<TextInputLayout>(R.id.dish_serving).editText?.setText("1")

        val dish = viewModel.selectedDish.value

        // A selected dish switches the dialog to edit mode and overwrites the defaults with the
        // dish's stored name and servings.
        if (dish != null) {
            this.requireView().findViewById<Toolbar>(R.id.toolbar).title = "Edit dish"
            save.text = "Update dish"
            this.requireView().findViewById<TextInputLayout>(R.id.dish_name).editText?.setText(dish.dishName)
            this.requireView().findViewById<TextInputLayout>(R.id.dish_serving).editText?.setText(dish.servings.toString())
            this.requireView().findViewById<TextInputLayout>(R.id.dish_name).hint = null
            this.requireView().findViewById<TextInputLayout>(R.id.dish_serving).hint = null

            // A stored photo URL is parsed back into a Uri, so the image area shows the existing
            // photo.
            if (!dish.photo_url.isNullOrEmpty()) {
                viewModel.setPhoto(Uri.parse(dish.photo_url))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored. A successful pick with
        // no data passes null to setPhoto.
        if (requestCode == SELECT_FILE && resultCode == Activity.RESULT_OK) {
            viewModel.setPhoto(data?.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the callback with a no-op so the shared view model no longer calls validateForm
        // on a destroyed fragment.
        viewModel.foodItemsDidUpdate = {}
    }

    /**
     * The raw field strings are passed to saveDish, which does the parsing. On failure, the error
     * dialog's retry calls submitForm again, so a retry re-reads whatever the fields hold at that
     * moment.
     */
    internal fun submitForm() {
        val name = this.requireView().findViewById<TextInputLayout>(R.id.dish_name).editText?.text.toString()
        val servings = this.requireView().findViewById<TextInputLayout>(R.id.dish_serving).editText?.text.toString()
        viewModel.saveDish(name, servings) { result ->
            if (result.isSuccess) {
                dismiss()
            } else {
                activity?.let { ErrorDialog.displayError(it, ErrorType.Saving) {
                    submitForm()
                } }
            }
        }
    }

    private fun onSelectFoodItem(foodItem: FoodItem) {
        // The food item is recorded in the view model before the quantity dialog opens.
        viewModel.setFoodItem(foodItem)
        quantityDialog = FoodItemQuantityDialogFragment(foodItem, true, true)
        quantityDialog?.show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * Save stays disabled unless all of these hold: the name is non-empty, the serving layout has
     * child views, the servings parse above zero, and the item list is non-empty. For example,
     * servings "0" or "abc" (read as 0.0) disable it, and "2.5" passes that check.
     */
    private fun validateForm() {
        var enableButton = true
        val servings = this.requireView().findViewById<TextInputLayout>(R.id.dish_serving).editText?.text.toString().toDoubleOrNull() ?: 0.0

        if (this.requireView().findViewById<TextInputLayout>(R.id.dish_name).editText?.text.isNullOrEmpty()) {
            enableButton = false
        } else if (this.requireView().findViewById<TextInputLayout>(R.id.dish_serving).childCount == 0) {
            enableButton = false
        } else if (servings <= 0) {
            enableButton = false
        } else if (viewModel.items.value.isNullOrEmpty()) {
            enableButton = false
        }

        save.isEnabled = enableButton
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding is needed so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied for this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Request code 201 is used by choosePhoto for storage, and 203 by takePhoto for the
        // camera. A grant resumes the action the user picked.
        if (requestCode == 201) {
            showMediaLibrary()
        } else if (requestCode == 203) {
            showPhotoCamera()
        }
    }

    /**
     * A denial leaves the dialog as it is. The next tap goes through the permission checks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    private fun removeMealPhoto() {
        // Both steps are needed: the view model drops the photo, and Glide clears the image it
        // loaded into the view.
        viewModel.removeDishImage()
        Glide.with(dishImage.context).clear(dishImage)
    }

    private fun chooseMediaDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Add photo")
        // The index of the tapped item selects the action: 0 is the camera and 1 is the library.
        builder.setItems(arrayOf("Take Photo", "Choose from Library")) { _, button ->
            when (button) {
                0 -> {
                    takePhoto()
                }
                1 -> {
                    choosePhoto()
                }
            }
        }

        builder.setCancelable(true)

        builder.setNeutralButton("Cancel") { _, _ -> }

        val dialog = builder.create()
        dialog.show()
    }

    private fun takePhoto() {
        // If the permission is held, open the camera. If it has not been asked for yet, or a
        // rationale should be shown, request it. Otherwise the permission is treated as blocked,
        // and only the app's system settings page can grant it.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            showPhotoCamera()
        } else if (shouldRequestPermission(Manifest.permission.CAMERA)) {
            // When granted, request code 203 is routed by onPermissionsGranted to showPhotoCamera.
            EasyPermissions.requestPermissions(
                this@DishesAddDishFragment,
                "Camera access is required so that you can capture photos & videos to share with your trainer.",
                203,
                Manifest.permission.CAMERA)
        } else {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Camera Permissions")
            builder.setMessage("Camera access is required so that you can capture photos & videos to share with your trainer.")

            // Opens this app's system details page, where the user can grant a permission that can
            // no longer be requested in-app.
            builder.setPositiveButton("Open Settings") { _, _ ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
            }

            val dialog = builder.create()
            dialog.show()
        }
    }

    private fun choosePhoto() {
        // Holding either storage permission is enough to open the picker.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) ||
            EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)) {
            showMediaLibrary()
        } else {
            // From API 33, image access is requested as READ_MEDIA_IMAGES. Earlier versions
            // request READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (shouldRequestPermission(Manifest.permission.READ_MEDIA_IMAGES)) {
                    EasyPermissions.requestPermissions(
                        this@DishesAddDishFragment,
                        "Storage access is required so that you can save photos and videos and share with your trainer.",
                        201,
                        Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("Storage Permissions")
                    builder.setMessage("Storage access is required so that you can save photos and videos and share with your trainer.")

                    builder.setPositiveButton("Open Settings") { _, _ ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }

                    val dialog = builder.create()
                    dialog.show()
                }
            } else {
                if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showMediaLibrary()
                } else if (shouldRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    EasyPermissions.requestPermissions(
                        this@DishesAddDishFragment,
                        "Storage access is required so that you can save photos and videos and share with your trainer.",
                        201,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                } else {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("Storage Permissions")
                    builder.setMessage("Storage access is required so that you can save photos and videos and share with your trainer.")

                    builder.setPositiveButton("Open Settings") { _, _ ->
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }

                    val dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }

    private fun showPhotoCamera() {
        // If the file cannot be created, the error is printed, the camera is not launched, and
        // imgFilePath keeps its previous value.
        try {
            val uri = createImageFile()
            // The URI must be stored before launching, because the TakePicture callback reads it
            // when the camera returns.
            imgFilePath = uri
            takePicture.launch(uri)
        } catch (ex: IOException) {
            println(ex.localizedMessage)
        }
    }

    private fun showMediaLibrary() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        startActivityForResult(intent, SELECT_FILE)
    }

    @Throws(IOException::class)
    private fun createImageFile(): Uri {
        // The timestamp only builds the file prefix. createTempFile then adds random characters
        // and the .jpg suffix, so two captures in the same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(
            Date()
        )

        val imageFileName = "JPEG_" + timeStamp + "_"
        // Uses the app-specific external pictures directory. If this returns null, createTempFile
        // falls back to the default temporary-file directory.
        val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // The authority passed to getUriForFile must match a FileProvider registered for this
        // package.
        val packagePath = String.format("%s.fileprovider", requireContext().packageName)

        return FileProvider.getUriForFile(
            requireContext(),
            packagePath,
            image
        )
    }

    private fun hideKeyboard(view: View) {
        // Hides the keyboard attached to the tapped view's window before saving, so it does not
        // linger over a closing dialog or an error dialog.
        val inputMethodManager = view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so this is where it is stretched to fill the screen and
        // given the slide animation.
        if (dialog != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        dialog?.window?.setWindowAnimations(R.style.AppTheme_Slide)
    }
}
