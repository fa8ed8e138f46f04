/*
 * Lets the user add new flashcards to a set, or edit one existing card, through a form with term,
 * definition, an optional example and URL, a tag and a horizontal list of images. onCreate reads
 * the set id and order from the intent, and in edit mode initView loads the card to edit from the
 * "updateSetsDetail" extra. Both save paths (the save menu item and the next-card button) run
 * isCheckValidation and then SaveSetsCards, which writes the card and image rows and hands the
 * shared image list to CopyAsync. CopyAsync moves picked files from the temp folder into the image
 * folder on an io thread. Images arrive from the EasyImage picker through onActivityResult and
 * ImageCompressAsync, and the caller gets back the combined model, the edit flag and the insert
 * count as result extras.
 */
package com.pelvelin.simpleflashcards.views;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.ImageDataAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewAddSubSetCardBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.helpers.ImageCompressAsync;
import com.pelvelin.simpleflashcards.interfaces.DialogCallBackListener;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.ImageFile;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;
import com.pelvelin.simpleflashcards.models.TagMasterModel;
import com.pelvelin.simpleflashcards.views.DialogFragments.TagDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddSubSetCardActivity extends AppCompatActivity implements DialogCallBackListener,
        RecycleViewCallBackListener, EasyPermissions.PermissionCallbacks {
    ViewAddSubSetCardBinding binding;
    AppDatabase database;
    SetsDetailsCombine model;
    ImageDataAdapter dataAdapter;
    /**
     * Shared with dataAdapter, which is built over this same list. Entries whose isIsfrom() is
     * true are newly picked files in the temp folder; entries added from an edited card are
     * created with false and already live in the image folder.
     */
    ArrayList<ImageFile> upload_imageList = new ArrayList<>();
    private EasyImage easyImage;
    /**
     * Read from the intent in onCreate, then overwritten from the edited card when in edit mode.
     */
    String SetsId;
    /**
     * Request code for the camera permission asked through EasyPermissions;
     * onRequestPermissionsResult and onPermissionsGranted both check it.
     */
    private static final int REQUEST_IMAGE_PERMISSION = 222;
    /**
     * "0" means the card has no tag; initView shows tagNameLabel only when this differs from "0",
     * and tapping the label resets it to "0".
     */
    String TagId = "0";
    /**
     * example and url are read from their fields only while the advanced toggle is on, so a save
     * with it off stores empty strings for both.
     */
    String example = "";
    String url = "";
    /**
     * Card order within the set; each next-card save bumps it by one, so consecutive new cards get
     * consecutive order values.
     */
    int ord = 0;
    /**
     * Counts only inserted cards, not updates, and is returned to the caller as "count".
     */
    int count = 0;
    /**
     * isMultiple turns true after the first next-card save and decides whether back navigation
     * returns a result; isUpdate is cleared after that save so later saves insert new cards
     * instead of updating the edited one.
     */
    boolean isMultiple = false, isUpdate = false,
            isCheckAdvanced = false;
    /**
     * Created in a field initializer, so it is set up when the activity object is constructed,
     * before onCreate runs.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initView and setViewListener, which both read its views;
        // in edit mode initView replaces model and rebinds it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_add_sub_set_card);
        database = AppDatabase.getAppDatabase(this);
        model = new SetsDetailsCombine();
        binding.setData(model);
        SetsId = getIntent().getStringExtra("SetsId");
        ord = getIntent().getIntExtra("Order", 0);
        setToolbar();
        initView();
        setViewListener();
    }

    /**
     * Shows an up arrow and a white, bold title from the add_cards string resource.
     */
    public void setToolbar() {
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String tile = getResources().getString(R.string.add_cards);
        SpannableStringBuilder str = new SpannableStringBuilder(tile);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, tile.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Concatenating str uses only its plain text, so the bold styling seen here comes from the
        // b tag in the HTML string.
        this.getSupportActionBar().setTitle(Html.fromHtml("<font color='" + "#FFFFFF" + "'><b>" + str + "</b></font>"));
        this.getSupportActionBar().setElevation(0);
    }

    /**
     * In edit mode, the toggle, tag, set id, order and image list are taken from the card passed
     * in; the picker and the image list are set up in both modes.
     */
    public void initView() {
        isUpdate = getIntent().getBooleanExtra("isEdit", false);
        if (isUpdate) {
            binding.btnNextCards.setVisibility(View.GONE);
            model = getIntent().getParcelableExtra("updateSetsDetail");
            // checkAdvance on the loaded model decides whether the example and URL section starts
            // open.
            if (model.checkAdvance()) {
                binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                binding.llExample.setVisibility(View.VISIBLE);
                isCheckAdvanced = true;
            } else {
                binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                binding.llExample.setVisibility(View.GONE);
            }
            binding.setData(model);
            TagId = model.getSetsDetailsCardModel().getTagId();
            SetsId = model.getSetsDetailsCardModel().getSetId();
            ord = model.getSetsDetailsCardModel().getOrd();
            if (!TagId.equalsIgnoreCase("0"))
                binding.tagNameLabel.setVisibility(View.VISIBLE);
            if (model.getImages() != null) {
                // Each stored image name becomes a list entry with isfrom false, so copyFile
                // treats it as already in the image folder.
                for (String name : model.getImages()) {
                    upload_imageList.add(new ImageFile(name, false));
                }
            }
        }
        // allowMultiple lets one pick return several files, which onPhotosReturned appends
        // together.
        easyImage = new EasyImage.Builder(this).allowMultiple(true).build();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSubSetCardImage.setLayoutManager(layoutManager);
        binding.rvSubSetCardImage.setHasFixedSize(true);
        setImageAdapter();
    }

    public void setImageAdapter() {
        dataAdapter = new ImageDataAdapter(this, upload_imageList, this);
        binding.rvSubSetCardImage.setAdapter(dataAdapter);

    }

    public void setViewListener() {

        binding.ivBrowser.setOnClickListener(v -> {
            if (!binding.etUrl.getText().toString().trim().isEmpty()) {
                String url = binding.etUrl.getText().toString();
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        });

        // Saves the current card and keeps the screen open for the next one. It closes the
        // advanced section, switches to insert mode and advances the order.
        binding.btnNextCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCheckValidation returns true when a field is invalid, so true here means stop.
                if (isCheckValidation())
                    return;
                isMultiple = true;
                SaveSetsCards();
                isCheckAdvanced = false;
                binding.llExample.setVisibility(View.GONE);
                binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                isUpdate = false;
                ord += 1;
            }
        });

        binding.scAdvanceEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAdvanceEnableView();

            }
        });

        // Picks a tag in TagActivity with its options hidden. A result without data leaves the
        // current tag unchanged.
        binding.tagName.setOnClickListener(v -> {
            activityLauncher.launch(new Intent(getApplicationContext(), TagActivity.class)
                    .putExtra("isOptionVisible", false), result -> {
                final Intent data = result.getData();
                if (data != null) {
                    TagMasterModel tag = data.getParcelableExtra("tagSet");
                    TagId = tag.getTagid();
                    model.setTagname(tag.getTagName());
                    model.setColor(tag.getColor());
                    binding.tagNameLabel.setVisibility(View.VISIBLE);
                    binding.tagNameLabel.setText(tag.getTagName());

                }
            });
        });

        // Tapping the shown tag label removes the tag and restores the no-tag values: id "0", name
        // "None" and a white colour.
        binding.tagNameLabel.setOnClickListener(v -> {
            TagId = "0";
            model.setTagname("None");
            model.setColor("#FFFFFF");
            binding.tagNameLabel.setVisibility(View.GONE);

        });
    }

    /**
     * Returns true on the first failing rule, in this order: empty term, a term already counted in
     * this set (ignored while editing), then empty definition. The error view of the failing field
     * is shown and that field takes focus.
     */
    public boolean isCheckValidation() {
        if (binding.etTerm.getText().toString().trim().isEmpty()) {
            binding.etTerm.requestFocus();
            binding.etTermError.setVisibility(View.VISIBLE);
            return true;
        } else if (database.setsDetails_dao().SubSetTermCheck(SetsId, binding.etTerm.getText().toString()) != 0
                && !isUpdate) {
            binding.etTerm.requestFocus();
            binding.etTermError.setVisibility(View.VISIBLE);
            binding.etTermError.setText(getResources().getString(R.string.error_term_msg_exist));
            return true;
        } else if (binding.etDefinition.getText().toString().trim().isEmpty()) {
            binding.etDefinition.requestFocus();
            binding.etTermError.setVisibility(View.GONE);
            binding.etDefinitionError.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Writes the card, updates its image rows, then starts the file move. Update mode edits the
     * card already in the model and keeps its id; insert mode builds a new card with a fresh id
     * and the current time for both timestamps.
     */
    public void SaveSetsCards() {
        String term = binding.etTerm.getText().toString();
        String definition = binding.etDefinition.getText().toString();
        if (isCheckAdvanced) {
            example = binding.etExample.getText().toString();
            url = binding.etUrl.getText().toString();
        }
        SetsDetailsModel cardModel;
        if (isUpdate) {
            cardModel = model.getSetsDetailsCardModel();
            cardModel.setTerm(term);
            cardModel.setDefination(definition);
            cardModel.setExamples(example);
            cardModel.setUrl(url);
            cardModel.setTagId(TagId);
            cardModel.setOrd(ord);
            model.setSetsDetailsCardModel(cardModel);
            database.setsDetails_dao().updateData(model.getSetsDetailsCardModel());
        } else {
            cardModel = new SetsDetailsModel(AppConstant.getUniqueId(), SetsId, term, definition, TagId,
                    System.currentTimeMillis(), System.currentTimeMillis(), false, false,
                    false, example, url, ord
            );
            model.setSetsDetailsCardModel(cardModel);
            database.setsDetails_dao().insertData(model.getSetsDetailsCardModel());
            count++;
        }
        // The form can be cleared here because term and definition were already copied into locals
        // and into the card.
        ClearData();
        // For example, with existing a, new b and existing c marked deleted, a row is inserted for
        // b, c's row is deleted by name and the model's images become a and b joined by commas.
        // The HashSet drops duplicate names and gives no fixed order. With an empty list the model
        // keeps its previous images value.
        if (upload_imageList.size() > 0) {
            Set<String> list = new HashSet<>();
            for (int i = 0; i < upload_imageList.size(); i++) {
                // Only newly picked images get a new row linked to this card's id; existing ones
                // already have rows.
                if (upload_imageList.get(i).isIsfrom()) {
                    SetsImagesModel setsImagesModel = new SetsImagesModel();
                    setsImagesModel.setSetdetailId(cardModel.getSetdetailId());
                    setsImagesModel.setImageName(upload_imageList.get(i).getName());
                    database.setsImages_dao().insertData(setsImagesModel);
                }
                if (!upload_imageList.get(i).isDelete())
                    list.add(upload_imageList.get(i).getName());
                else
                    database.setsImages_dao().deleteRecordImageByName(upload_imageList.get(i).getName());
            }
            String result = TextUtils.join(",", list);
            model.setImages(result);

        }
        // The files are moved on a background thread from a copy of the list; the list itself is
        // cleared on the main thread before the copy starts.
        new CopyAsync(model);
    }

    /**
     * Resets the form for the next card, including the example and url fields, so values left from
     * the last card are not reused.
     */
    public void ClearData() {
        binding.etTerm.requestFocus();
        binding.etTerm.setText("");
        binding.etDefinition.setText("");
        binding.etExample.setText("");
        binding.etUrl.setText("");
        binding.etTermError.setVisibility(View.GONE);
        binding.etDefinitionError.setVisibility(View.GONE);
        example = "";
        url = "";
    }

    /**
     * Flips the advanced toggle; the flag controls whether SaveSetsCards reads the example and URL
     * fields.
     */
    public void setAdvanceEnableView() {
        if (!isCheckAdvanced) {
            binding.llExample.setVisibility(View.VISIBLE);
            binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
            isCheckAdvanced = true;
        } else {
            binding.llExample.setVisibility(View.GONE);
            binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
            isCheckAdvanced = false;
        }
    }

    @Override
    public void onSaveClicked(CategoryModel category) {

    }

    /**
     * Opens TagDialogFragment with this activity passed in; the tag chosen there is applied by
     * onSaveClicked(TagMasterModel).
     */
    public void showTagDialog() {
        TagDialogFragment tagDialogFragment = TagDialogFragment.newInstance(this, false);
        tagDialogFragment.show(getSupportFragmentManager(), "categories");
    }

    /**
     * Item positions map to the cases below: 0 camera, 1 gallery, 2 documents, 3 cancel.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Choose from document", "Cancel"};
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this,R.style.CustomMaterialDialog);
        builder.setTitle("Upload Images")
                .setItems(options, (dialog, item) -> {
                    switch (item) {
                        case 0:
                            // Camera permission goes through EasyPermissions with
                            // REQUEST_IMAGE_PERMISSION.
                            String[] permission = {Manifest.permission.CAMERA};
                            if (!EasyPermissions.hasPermissions(this, permission))
                                EasyPermissions.requestPermissions(
                                        this,
                                        getString(R.string.camera_permission),
                                        REQUEST_IMAGE_PERMISSION, permission);
                            else
                                easyImage.openCameraForImage(this);
                            break;
                        case 1:
                            // From Android Q the gallery and document pickers open with no storage
                            // permission; below Q, WRITE_EXTERNAL_STORAGE is asked with a request
                            // code that names the picker to reopen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                easyImage.openGallery(this);
                            else {
                                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (arePermissionsGranted(permissions))
                                    easyImage.openGallery(this);
                                else
                                    requestPermissionsCompat(permissions, AppConstant.FROM_GALLERY);
                            }
                            break;
                        case 2:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                easyImage.openDocuments(this);
                            else {
                                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (arePermissionsGranted(permissions))
                                    easyImage.openDocuments(this);
                                else
                                    requestPermissionsCompat(permissions, AppConstant.DOCUMENTS_REQUEST_CODE);
                            }
                            break;
                        case 3:
                            dialog.dismiss();
                            break;
                    }
                });
        builder.show();
    }

    /**
     * True only when every listed permission is granted; an empty array gives true.
     */
    private boolean arePermissionsGranted(String[] permissions) {
        boolean granted = true;
        for (String s : permissions)
            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED)
                granted = false;
        return granted;
    }

    private void requestPermissionsCompat(String[] permissions, int pickerType) {
        ActivityCompat.requestPermissions(this, permissions, pickerType);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked; each request here asks for a single permission.
        // Each storage request code reopens the picker it was asked for. Any denial shows the app
        // settings dialog.
        if (requestCode == REQUEST_IMAGE_PERMISSION && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            easyImage.openCameraForImage(this);
        else if (requestCode == AppConstant.DOCUMENTS_REQUEST_CODE && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            easyImage.openDocuments(this);
        else if (requestCode == AppConstant.FROM_GALLERY && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            easyImage.openGallery(this);
        else
            new AppSettingsDialog.Builder(this).build().show();
    }

    /**
     * Applies a tag chosen in the dialog; unlike the TagActivity path it writes the name into
     * tagName rather than showing tagNameLabel.
     */
    @Override
    public void onSaveClicked(TagMasterModel tag) {
        TagId = tag.getTagid();
        model.setTagname(tag.getTagName());
        model.setColor(tag.getColor());
        binding.tagName.setText(tag.getTagName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                onPhotosReturned(imageFiles);
            }
        });
    }

    /**
     * ImageCompressAsync hands back the processed files in its callback, which appends them,
     * refreshes the list and scrolls to the last entry.
     */
    private void onPhotosReturned(MediaFile[] mediaFiles) {

        new ImageCompressAsync(mediaFiles, this, result -> {
            upload_imageList.addAll(result);
            dataAdapter.notifyDataSetChanged();
            binding.rvSubSetCardImage.scrollToPosition((upload_imageList.size() - 1));
        });

    }

    @Override
    public void onItemClicked(int id, int position) {
        switch (id) {
            // The add tile opens the image source chooser.
            case R.id.mcv_Add:
                selectImage();
                break;
            case R.id.close:
                // The item stays in the list marked deleted (the adapter hides it), so the delete
                // paths in SaveSetsCards and copyFile remove its row and file.
                upload_imageList.get(position).setDelete(true);
                dataAdapter.notifyItemChanged(position);
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_IMAGE_PERMISSION)
            selectImage();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d("TAG", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            new AppSettingsDialog.Builder(this).build().show();
    }

    /**
     * All work happens in the constructor: it snapshots and empties the shared list, so the screen
     * shows no images for the next card, then runs copyFile on an io thread and refreshes the
     * adapter on the main thread.
     */
    public class CopyAsync {
        CompositeDisposable disposable = new CompositeDisposable();
        SetsDetailsCombine combine;

        public CopyAsync(SetsDetailsCombine model) {
            this.combine = model;
            ArrayList<ImageFile> files = new ArrayList<>(upload_imageList);
            upload_imageList.clear();
            dataAdapter.notifyDataSetChanged();
            disposable.add(Observable.fromCallable(() -> {
                        copyFile(files);
                        return false;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        dataAdapter.notifyDataSetChanged();
                    }));
        }
    }

    /**
     * Walks the snapshot backwards so remove(i) never shifts an index not yet visited. A deleted
     * entry's file is removed from the temp folder if new, otherwise from the image folder, and
     * leaves the list only if the delete succeeded. A new, kept entry is copied to the image
     * folder and marked as no longer new; an IOException is printed and the loop goes on. The temp
     * folder is cleared at the end even after failed copies.
     */
    private void copyFile(ArrayList<ImageFile> upload_imageList) {
        for (int i = upload_imageList.size() - 1; i >= 0; i--) {
            if (upload_imageList.get(i).isDelete()) {
                String file = upload_imageList.get(i).isIsfrom() ?
                        AppConstant.getTemp(this) :
                        AppConstant.getImageDir(this);
                if (new File(file + "/" + upload_imageList.get(i).getName()).delete())
                    upload_imageList.remove(i);
            } else if (upload_imageList.get(i).isIsfrom()) {
                try {
                    copyFileUsingChannel(new File(AppConstant.getTemp(this) +
                                    "/" + upload_imageList.get(i).getName()),
                            new File(AppConstant.getImageDir(this) +
                                    "/" + upload_imageList.get(i).getName()));
                    upload_imageList.get(i).setIsfrom(false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        AppConstant.DeleteTempFile(this);

    }

    /**
     * Copies the whole source into dest, which FileOutputStream creates or overwrites, starting at
     * position zero for the source's size. Both channels are closed in finally, even when the copy
     * throws.
     */
    private static void copyFileUsingChannel(File source, File dest) throws IOException {
        FileChannel sourceChannel = null;
        FileChannel destChannel = null;
        try {
            sourceChannel = new FileInputStream(source).getChannel();
            destChannel = new FileOutputStream(dest).getChannel();
            destChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
        } finally {
            if (sourceChannel != null)
                sourceChannel.close();
            if (destChannel != null)
                destChannel.close();
        }
    }

    @Override
    public void onBackPressed() {
        handleOnBackPressed();
    }

    /**
     * A result is set only after at least one next-card save; otherwise the activity finishes with
     * no result set. The incoming intent is reused, so its original extras go back with the new
     * ones, and isEdit is overwritten.
     */
    public void handleOnBackPressed() {
        if (isMultiple) {
            Intent intent = getIntent();
            intent.putExtra("isMultiple", isMultiple);
            intent.putExtra("isEdit", isUpdate);
            intent.putExtra("subsetCard", model);
            intent.putExtra("count", count);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like back. Save validates, stores the card and always returns RESULT_OK
        // with the model, the edit flag and the insert count. Every item, known or not, returns
        // true.
        switch (item.getItemId()) {
            case android.R.id.home:
                handleOnBackPressed();
                break;
            case R.id.menu_save:
                if (isCheckValidation())
                    return true;
                SaveSetsCards();
                Intent intent = getIntent();
                intent.putExtra("isMultiple", isMultiple);
                intent.putExtra("isEdit", isUpdate);
                intent.putExtra("subsetCard", model);
                intent.putExtra("count", count);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
        return true;
    }
}
