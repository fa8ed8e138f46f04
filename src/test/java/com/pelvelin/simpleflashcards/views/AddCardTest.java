/*
 * Exercises the card editor as a user would, starting from set s1 (Animals, one card cat/gato),
 * whose list screen is opened fresh before each test. Tests tap add or edit on the set's list,
 * type into the editor's binding fields, pick tags on TagActivity and images through the add
 * tile's dialog, and answer the pickers with receiveResult. After saving, they return the editor's
 * result to the set screen and check both the list shown and the rows stored in the database.
 * Images are checked as files in the app's image folder and as image rows. Picked photos are PNG
 * files written to the external files folder.
 */
package com.pelvelin.simpleflashcards.views;

import static com.pelvelin.simpleflashcards.UserSteps.cardOptions;
import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.ioOnTestThread;
import static com.pelvelin.simpleflashcards.UserSteps.menu;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.openSet;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.start;
import static com.pelvelin.simpleflashcards.UserSteps.terms;
import static com.pelvelin.simpleflashcards.UserSteps.texts;
import static com.pelvelin.simpleflashcards.UserSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.TestDb;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Adding and editing a card (AddSubSetCardActivity, opened from a set's card list): term,
 * definition, example and URL, tag, images from camera, gallery or document, removing an image,
 * save and save-and-next, and the term errors.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {
    /**
     * The rule covers every test; assertions on the database and the image folder come straight
     * after saves and image picks, with no waiting.
     */
    @Rule
    public final TestRule io = ioOnTestThread();
    /** A 1x1 PNG, standing for the photo the user picks. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", Base64.DEFAULT);
    private final Context ctx = ApplicationProvider.getApplicationContext();
    private AppDatabase db;
    /**
     * The set's card-list screen; tests that change data behind it reopen it or return the
     * editor's result to it.
     */
    private SubSetCardDetailActivity set;

    @Before
    public void setUp() {
        db = TestDb.fresh();
        TestDb.addSet(db, "s1", "Animals", 1000L, "cat", "gato");
        // Opened after the set is stored, so the list loads its card.
        set = openSet("s1");
    }

    @Test
    public void newCardWithExampleTagAndGalleryImageAppearsInTheSet() throws IOException {
        // Tag 0, named None, is stored beside Pets, and the tap on row 0 of the tag list must
        // still land on Pets.
        db.tag_dao().insertData(new TagMasterModel("0", "None", "#FFFFFF"));
        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        AddSubSetCardActivity editor = tapAdd();
        assertEquals("s1", editor.getIntent().getStringExtra("SetsId"));
        // With one card in the set, the editor is opened with order 2, the order the saved card
        // also gets.
        assertEquals(2, editor.getIntent().getIntExtra("Order", 0));
        editor.binding.etTerm.setText("dog");
        editor.binding.etDefinition.setText("perro");
        // Switching the advanced toggle shows the example and URL fields.
        editor.binding.scAdvanceEnable.performClick();
        assertEquals(View.VISIBLE, editor.binding.llExample.getVisibility());
        editor.binding.etExample.setText("el perro ladra");
        editor.binding.etUrl.setText("example.org/dog");

        // Tag: pick "Pets" on the tag screen.
        click(editor.binding.tagName);
        TagActivity tags = next(editor, TagActivity.class);
        // The extra would read true if it were absent, so false shows the editor opened the tag
        // screen with options hidden.
        assertFalse(tags.getIntent().getBooleanExtra("isOptionVisible", true));
        click(row(tags.binding.rvTag, 0, R.id.mcv_tag));
        returnResult(editor, tags);
        assertEquals("Pets", editor.binding.tagNameLabel.getText().toString());

        // Image: "Choose from Gallery", the picker hands back one photo.
        Intent picker = chooseImageOption(editor, 1);
        assertEquals("image/*", picker.getType());
        // The gallery result carries one URI in its data; idle lets the editor finish handling it
        // before the list is counted.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo()));
        idle();
        assertEquals(1, editor.upload_imageList.size());

        menu(editor, R.id.menu_save);
        // Saving closes the editor; its result is then returned to the set screen, which refreshes
        // its list.
        assertTrue(editor.isFinishing());
        returnResult(set, editor);

        SetsDetailsCombine shown = TestDb.find(set.adapter.getList(), "dog");
        assertNotNull(shown);
        assertEquals("Pets", shown.getTagname());
        SetsDetailsCombine stored = stored("dog");
        assertEquals("perro", stored.getSetsDetailsCardModel().getDefination());
        assertEquals("el perro ladra", stored.getSetsDetailsCardModel().getExamples());
        assertEquals("example.org/dog", stored.getSetsDetailsCardModel().getUrl());
        assertEquals("t1", stored.getSetsDetailsCardModel().getTagId());
        assertEquals(2, stored.getSetsDetailsCardModel().getOrd());
        assertEquals(1, stored.getImages().length);
        // The image is saved in the image folder under the stored name and is not empty, and the
        // temp folder holds no files afterwards.
        assertTrue(new File(AppConstant.getImageDir(ctx), stored.getImages()[0]).length() > 0);
        assertEquals(0, new File(AppConstant.getTemp(ctx)).list().length);
        // The second text of the All tab is the card count: 2 after cat and dog.
        assertEquals("2", texts(set.binding.rbAll).get(1));
    }

    @Test
    public void cameraAndDocumentPicksAddTheirImages() throws IOException {
        // Camera permission is granted first, and option 0 is expected to start the capture intent
        // at once.
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.CAMERA);
        AddSubSetCardActivity editor = tapAdd();
        editor.binding.etTerm.setText("dog");
        editor.binding.etDefinition.setText("perro");

        Intent camera = chooseImageOption(editor, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes the photo where it was asked to.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the PNG to the cache's easyimage folder, under the last path segment of the
        // output URI, so a photo exists where the capture asked for it.
        try (OutputStream out = new FileOutputStream(new File(new File(ctx.getCacheDir(), "easyimage"), output.getLastPathSegment()))) {
            out.write(PNG);
        }
        // The camera result has no data Intent; the editor has to find the photo at the output
        // location.
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
        idle();

        // Option 2 is the document picker, answered with a data URI like the gallery, which gives
        // two images counting the camera photo.
        Intent document = chooseImageOption(editor, 2);
        shadowOf(editor).receiveResult(document, Activity.RESULT_OK, new Intent().setData(photo()));
        idle();
        assertEquals(2, editor.upload_imageList.size());

        menu(editor, R.id.menu_save);
        String[] images = stored("dog").getImages();
        assertEquals(2, images.length);
        for (String name : images) assertTrue(new File(AppConstant.getImageDir(ctx), name).exists());
        // Both files exist in the image folder and two image rows are stored for the card.
        assertEquals(2, TestDb.imageRows(db));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked files as a device does
    public void aPickedFileThatIsNoImageIsSkippedAndThePhotoPickedWithItKept() throws IOException {
        AddSubSetCardActivity editor = tapAdd();
        editor.binding.etTerm.setText("dog");
        editor.binding.etDefinition.setText("perro");
        // A text file and a photo are returned together as ClipData items, text first; the editor
        // must skip the first and still take the second.
        File text = new File(ctx.getExternalFilesDir(null), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a picture".getBytes());
        }
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(text));
        picked.addItem(new ClipData.Item(photo()));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(editor).receiveResult(chooseImageOption(editor, 1), Activity.RESULT_OK, result);
        idle();
        assertEquals(1, editor.upload_imageList.size());

        menu(editor, R.id.menu_save);
        assertEquals(1, stored("dog").getImages().length);
        assertEquals(1, TestDb.imageRows(db));
    }

    @Test
    public void removingAnImageOfTheEditedCardTakesItOffTheCard() throws IOException {
        // A stored image for the existing card cat, linked through the key s1-0 in the images
        // table.
        File image = new File(AppConstant.getImageDir(ctx), "cat.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(PNG);
        }
        db.setsImages_dao().insertData(new SetsImagesModel("s1-0", "cat.jpg"));
        // Reopened so the image row inserted after setUp's openSet is shown on the card.
        set = openSet("s1");
        // Opens the first card's option menu and picks edit, which starts the editor on cat.
        click(cardOptions(set, set.binding.rvSubSetCard, 0).findViewById(R.id.mtv_edit));
        AddSubSetCardActivity editor = next(set, AddSubSetCardActivity.class);

        // Remove the stored image, then pick a new one and remove it too.
        click(row(editor.binding.rvSubSetCardImage, 0, R.id.close));
        Intent picker = chooseImageOption(editor, 1);
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo()));
        idle();
        click(row(editor.binding.rvSubSetCardImage, 1, R.id.close));
        // Removed images stay in the strip as hidden rows: the new photo's row 1 is GONE and row 2
        // starts at left 0, so neither removed row takes up space.
        assertEquals(View.GONE, row(editor.binding.rvSubSetCardImage, 1, 0).getVisibility());
        assertEquals(0, row(editor.binding.rvSubSetCardImage, 2, 0).getLeft());
        menu(editor, R.id.menu_save);
        returnResult(set, editor);

        // The card ends with no images at all (null, not an empty array), its row and file are
        // gone, and the folder is empty, so the removed new photo was never kept either.
        assertNull(stored("cat").getImages());
        assertEquals(0, TestDb.imageRows(db));
        assertFalse(image.exists());
        assertEquals(0, new File(AppConstant.getImageDir(ctx)).list().length);
        // The set screen, refreshed from the result, also shows cat without images.
        assertNull(TestDb.find(set.adapter.getList(), "cat").getImages());
    }

    @Test
    public void saveAndNextKeepsTheScreenOpenAndTheSetReloadsOnBack() {
        AddSubSetCardActivity editor = tapAdd();
        editor.binding.etTerm.setText("dog");
        editor.binding.etDefinition.setText("perro");
        // Save-and-next stores the card and clears the term field, while the editor stays open for
        // another card.
        click(editor.binding.btnNextCards);
        assertFalse(editor.isFinishing());
        assertEquals("", editor.binding.etTerm.getText().toString());
        editor.binding.etTerm.setText("owl");
        editor.binding.etDefinition.setText("buho");
        click(editor.binding.btnNextCards);

        editor.onBackPressed();
        // Back returns a result flagged isMultiple, since several cards may have been added.
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("isMultiple", false));
        returnResult(set, editor);

        // Orders go on from the existing card: dog gets 2 and owl 3.
        assertEquals(2, stored("dog").getSetsDetailsCardModel().getOrd());
        assertEquals(3, stored("owl").getSetsDetailsCardModel().getOrd());
        assertEquals(new HashSet<>(Arrays.asList("cat", "dog", "owl")), new HashSet<>(terms(set.adapter.getList())));
        assertEquals("3", texts(set.binding.rbAll).get(1));
    }

    @Test
    public void saveAndNextStoresTheExampleAndUrlThenClosesTheAdvancedPanel() {
        AddSubSetCardActivity editor = tapAdd();
        editor.binding.etTerm.setText("dog");
        editor.binding.etDefinition.setText("perro");
        // The example and URL typed in the advanced panel must be stored by save-and-next before
        // the panel is hidden.
        click(editor.binding.scAdvanceEnable);
        editor.binding.etExample.setText("el perro ladra");
        editor.binding.etUrl.setText("example.org/dog");
        click(editor.binding.btnNextCards);

        assertEquals(View.GONE, editor.binding.llExample.getVisibility());
        assertEquals("el perro ladra", stored("dog").getSetsDetailsCardModel().getExamples());
        assertEquals("example.org/dog", stored("dog").getSetsDetailsCardModel().getUrl());
    }

    @Test
    public void emptyOrExistingTermAndEmptyDefinitionAreRefused() {
        AddSubSetCardActivity editor = tapAdd();

        // Saving with an empty term shows the term error and stores nothing.
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals(View.VISIBLE, editor.binding.etTermError.getVisibility());
        assertEquals("Please enter the term", editor.binding.etTermError.getText().toString());

        // cat already exists in s1, so the term is refused with the exists message even though a
        // definition is given.
        editor.binding.etTerm.setText("cat");
        editor.binding.etDefinition.setText("otro gato");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals(View.VISIBLE, editor.binding.etTermError.getVisibility());
        assertEquals(ctx.getString(R.string.error_term_msg_exist), editor.binding.etTermError.getText().toString());

        editor.binding.etTerm.setText("dog");
        // A definition of one space counts as empty: the term error goes away and the definition
        // error shows.
        editor.binding.etDefinition.setText(" ");
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals(View.GONE, editor.binding.etTermError.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.etDefinitionError.getVisibility());

        assertFalse(editor.isFinishing());
        // Three refused saves leave the set with its one card, and back then finishes without
        // setting any result.
        assertEquals(1, db.setsDetails_dao().getSubSetsCardsByIdWithIgnore("s1", false).size());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        assertNull(shadowOf(editor).getResultIntent());
    }

    @Test
    public void browserOpensTheUrlAndTappingTheTagLabelClearsTheTag() {
        // A card stored directly with tag t1 and a URL without a scheme; with the URL stored, the
        // advanced panel is already visible when the editor opens.
        SetsDetailsModel tagged = new SetsDetailsModel("c2", "s1", "dog", "perro", "t1", 2000L, 2000L,
                false, false, false, "", "example.org/dog", 2);
        db.tag_dao().insertData(new TagMasterModel("t1", "Pets", "#00FF00"));
        db.setsDetails_dao().insertData(tagged);
        Intent edit = new Intent(ctx, AddSubSetCardActivity.class).putExtra("isEdit", true).putExtra("updateSetsDetail", stored("dog"));
        AddSubSetCardActivity editor = start(AddSubSetCardActivity.class, edit);
        assertEquals(View.VISIBLE, editor.binding.llExample.getVisibility());

        editor.binding.ivBrowser.performClick();
        Intent browser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/dog", browser.getDataString());

        assertEquals("Pets", editor.binding.tagNameLabel.getText().toString());
        // Tapping the tag label hides it and clears the tag, so saving stores tag id 0 in place of
        // t1.
        editor.binding.tagNameLabel.performClick();
        assertEquals(View.GONE, editor.binding.tagNameLabel.getVisibility());
        shadowOf(editor).clickMenuItem(R.id.menu_save);
        assertEquals("0", stored("dog").getSetsDetailsCardModel().getTagId());
    }

    @Test
    public void aReviewsImageViewerShowsTheCardsSavedImages() throws IOException {
        // Two PNG files and two image rows for the card s1-0, so the review screen has images to
        // show.
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(AppConstant.getImageDir(ctx), name))) {
                out.write(PNG);
            }
            db.setsImages_dao().insertData(new SetsImagesModel("s1-0", name));
        }
        Intent review = new Intent(ctx, WritingReviewActivity.class).putExtra("isEdit", true)
                .putExtra("SetsCombine", db.sets_dao().getAllSetsCards().get(0));
        WritingReviewActivity activity = start(WritingReviewActivity.class, review);
        assertEquals(View.VISIBLE, activity.binding.ivViewImage.getVisibility());

        click(activity.binding.ivViewImage);
        // The viewer is a DialogFragment found by the tag imageDialog; its strip must list both
        // images.
        androidx.fragment.app.DialogFragment viewer = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("imageDialog");
        assertTrue(viewer.getDialog().isShowing());
        androidx.recyclerview.widget.RecyclerView strip = viewer.getView().findViewById(R.id.rv_imageviewer);
        assertEquals(2, strip.getAdapter().getItemCount());
        android.widget.ImageView first = row(strip, 0, R.id.image);
        // The first image's drawable may be set later, so the test waits for it before checking.
        waitUntil(() -> first.getDrawable() != null);
        assertNotNull(first.getDrawable());

        // Closing removes the fragment, so the tag lookup returns null.
        click(viewer.getView().findViewById(R.id.imageviewer_close));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("imageDialog"));
    }

    // ---- helpers ----

    /** Taps "add card" on the set's list: the card editor it opens. */
    private AddSubSetCardActivity tapAdd() {
        click(set.binding.btnAddSubset);
        return next(set, AddSubSetCardActivity.class);
    }

    /** Taps the image strip's add tile, picks the option and returns the picker intent started. */
    private static Intent chooseImageOption(AddSubSetCardActivity editor, int option) {
        // The add tile sits after the images already added, so its position is the upload list's
        // size: 0 when nothing has been added yet.
        click(row(editor.binding.rvSubSetCardImage, editor.upload_imageList.size(), R.id.mcv_Add));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Options are chosen by list position: 0 is camera, 1 gallery and 2 document.
        dialog.getListView().performItemClick(null, option, option);
        idle();
        // The option must have started an activity for result; its intent is what receiveResult
        // answers later.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull(started);
        return started.intent;
    }

    /** A photo on the device, as a picker hands it back. */
    private Uri photo() throws IOException {
        // nanoTime in the name gives each pick its own file, so two picks in one test don't share
        // a path.
        File file = new File(ctx.getExternalFilesDir(null), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return Uri.fromFile(file);
    }

    /**
     * Reads the card with this term in set s1 straight from the database, not from any screen.
     */
    private SetsDetailsCombine stored(String term) {
        return TestDb.card(db, "s1", term);
    }
}
