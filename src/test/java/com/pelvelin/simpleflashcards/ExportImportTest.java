/*
 * Runs the export and import screens end to end under Robolectric, starting from Home with one set
 * "Spanish" holding cat/gato and dog/perro. The export tests pick a separator, share, and read the
 * written CSV, either through the provider URI the share intent carries or from the temp
 * directory. They expect one line per card, newest first, and a "/" in the set name turned into
 * "_" in the file name. The import tests feed typed text or a file answered to the document
 * picker. They send the parsed cards into a new set made on the create-set screen, or into an
 * existing set picked from a list, then compare the stored cards as sorted strings.
 */
package com.pelvelin.simpleflashcards;

import static com.pelvelin.simpleflashcards.UserSteps.click;
import static com.pelvelin.simpleflashcards.UserSteps.drawer;
import static com.pelvelin.simpleflashcards.UserSteps.home;
import static com.pelvelin.simpleflashcards.UserSteps.idle;
import static com.pelvelin.simpleflashcards.UserSteps.ioOnTestThread;
import static com.pelvelin.simpleflashcards.UserSteps.next;
import static com.pelvelin.simpleflashcards.UserSteps.returnResult;
import static com.pelvelin.simpleflashcards.UserSteps.row;
import static com.pelvelin.simpleflashcards.UserSteps.setNames;
import static com.pelvelin.simpleflashcards.UserSteps.setOption;
import static com.pelvelin.simpleflashcards.UserSteps.sets;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.views.AddSetsCardActivity;
import com.pelvelin.simpleflashcards.views.ExportCardsActivity;
import com.pelvelin.simpleflashcards.views.HomeActivity;
import com.pelvelin.simpleflashcards.views.ImportCardsActivity;
import com.pelvelin.simpleflashcards.views.ImportSubSetsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs 112-120: export a set to CSV and share it; import typed text or a CSV/TXT file into a new or existing set. */
@RunWith(RobolectricTestRunner.class)
public class ExportImportTest {

    @Rule
    public final TestRule io = ioOnTestThread();
    AppDatabase db;
    Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        db = TestDb.fresh();
        // The term/definition pairs are added in order, so dog is stored after cat.
        TestDb.addSet(db, "s1", "Spanish", 1000L, "cat", "gato", "dog", "perro");
    }

    @Test
    public void exportWritesTheCsvWithTheChosenSeparatorAndSharesIt() throws IOException {
        HomeActivity home = home();
        // Row 0 is the only set, "Spanish".
        setOption(home, 0, R.id.mtv_export_cards);
        ExportCardsActivity export = next(home, ExportCardsActivity.class);

        // The switch must be on before the typed ";" is applied as the separator.
        click(export.findViewById(R.id.sw_custom_separators));
        ((EditText) export.findViewById(R.id.et_word_separators)).setText(";");
        click(export.findViewById(R.id.btn_apply));
        shadowOf(export).clickMenuItem(R.id.menu_share);
        idle();

        Intent chooser = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/csv", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.pelvelin.simpleflashcards.provider", uri.getAuthority());
        // Read as the receiving app does, through the provider (closing the stream, not the
        // descriptor object, which Robolectric closes by reflection the JVM does not open).
        try (InputStream in = new FileInputStream(context.getContentResolver().openFileDescriptor(uri, "r").getFileDescriptor())) {
            // dog was added last, so it is written first; each pair is joined by ";" and each line
            // ends with "\n".
            assertEquals("dog;perro\ncat;gato\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The shared file also stays in the temp directory, named after the set with ".csv" added.
        assertTrue(new File(AppConstant.getTempDirectory(context), "Spanish.csv").exists());
    }

    @Test
    public void shareWritesEachCardOnceHoweverThePreviewWasScrolled() throws IOException {
        List<String> words = new ArrayList<>();
        StringBuilder expected = new StringBuilder();
        // Builds 25 cards t0/d0 to t24/d24. Inserting each line at the front gives the expected
        // newest-first text, from "t24,d24\n" down to "t0,d0\n", using the default comma.
        for (int i = 0; i < 25; i++) {
            words.add("t" + i);
            words.add("d" + i);
            expected.insert(0, "t" + i + ",d" + i + "\n");
        }
        TestDb.addSet(db, "s2", "Many", 2000L, words.toArray(new String[0]));
        HomeActivity home = home();
        setOption(home, 0, R.id.mtv_export_cards);
        ExportCardsActivity export = next(home, ExportCardsActivity.class);

        RecyclerView preview = export.findViewById(R.id.rv_export_sets_cards);
        // Scrolling binds rows that were off screen; the file must still list all 25 cards exactly
        // once, in order.
        preview.scrollToPosition(24);
        idle();
        shadowOf(export).clickMenuItem(R.id.menu_share);
        idle();
        assertEquals(expected.toString(), new String(Files.readAllBytes(new File(AppConstant.getTempDirectory(context), "Many.csv").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void shareOfASetNamedWithASlashWritesTheCsvWithAnUnderscore() throws IOException {
        TestDb.addSet(db, "s2", "Verbs/Nouns", 2000L, "run", "correr", "house", "casa");
        HomeActivity home = home();
        // Looks the row up by name, so the test does not depend on the order Home shows sets in.
        setOption(home, setNames(home).indexOf("Verbs/Nouns"), R.id.mtv_export_cards);
        ExportCardsActivity export = next(home, ExportCardsActivity.class);

        shadowOf(export).clickMenuItem(R.id.menu_share);
        idle();
        // "Verbs/Nouns" gives the file name "Verbs_Nouns.csv".
        File csv = new File(AppConstant.getTempDirectory(context), "Verbs_Nouns.csv");
        assertEquals("house,casa\nrun,correr\n", new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(export).getNextStartedActivity().getAction());
    }

    @Test
    public void typedTextGoesIntoANewSetMadeOnTheCreateSetScreen() {
        HomeActivity home = home();
        ImportCardsActivity importer = openImport(home);
        ((EditText) importer.findViewById(R.id.et_word)).setText("sun,sol;moon,luna,la luna");
        // In the text typed above, ";" splits cards and "," splits fields. The third field of
        // "moon,luna,la luna" becomes the examples, and sun has none, so the assertion below shows
        // "null" for it.
        click(importer.findViewById(R.id.btn_new_set));

        AddSetsCardActivity create = next(importer, AddSetsCardActivity.class);
        ((EditText) create.findViewById(R.id.et_name)).setText("Sky");
        click(create.findViewById(R.id.fab_save));
        // Handing the created set back to the importer makes it store the cards and finish; the
        // importer's own result then goes to Home.
        returnResult(importer, create);
        assertTrue(importer.isFinishing());
        returnResult(home, importer);

        String skyId = setIdNamed("Sky");
        List<String> cards = cards(skyId);
        assertEquals(List.of("moon=luna/la luna", "sun=sol/null"), cards);
        // Home now lists "Spanish" and "Sky".
        assertEquals(2, sets(home).getList().size());
    }

    @Test
    public void typedTextSplitsOnAPipeWordSeparatorAsTyped() {
        HomeActivity home = home();
        ImportCardsActivity importer = openImport(home);
        ((EditText) importer.findViewById(R.id.et_word_separators)).setText("|");
        ((EditText) importer.findViewById(R.id.et_word)).setText("sun|sol;moon|luna");
        // The assertion below expects "|" to split literally: "sun|sol" gives term sun and
        // definition sol.
        click(importer.findViewById(R.id.btn_new_set));

        AddSetsCardActivity create = next(importer, AddSetsCardActivity.class);
        ((EditText) create.findViewById(R.id.et_name)).setText("Sky");
        click(create.findViewById(R.id.fab_save));
        returnResult(importer, create);

        assertEquals(List.of("moon=luna/null", "sun=sol/null"), cards(setIdNamed("Sky")));
    }

    @Test
    public void csvFileGoesIntoAnExistingSetSkippingTermsItHas() throws IOException {
        HomeActivity home = home();
        ImportCardsActivity importer = openImport(home);
        // Three lines, one of them (cat) already in s1.
        Uri csv = fileMadeInTheTest("words.csv", "cat,gato\nbird,pajaro,el pajaro\nfish,pez\n");
        pickDocument(importer, csv);

        RecyclerView preview = importer.findViewById(R.id.rv_import_card_list);
        // The preview still shows all three lines; the duplicate is left out only when the cards
        // are stored.
        assertEquals(3, preview.getAdapter().getItemCount());
        click(importer.findViewById(R.id.btn_existing_import));
        ImportSubSetsActivity pick = next(importer, ImportSubSetsActivity.class);
        // Selects row 0, the only existing set, as the target.
        click(row(pick.findViewById(R.id.rv_import_sets_cards), 0, R.id.mcv_merge_sets));
        click(pick.findViewById(R.id.select_set));
        returnResult(importer, pick);

        assertEquals(Activity.RESULT_OK, shadowOf(importer).getResultCode());
        // s1 ends with four cards: cat kept once, bird with its examples, fish added and dog
        // unchanged.
        assertEquals(List.of("bird=pajaro/el pajaro", "cat=gato/null", "dog=perro/null", "fish=pez/null"), cards("s1"));
    }

    @Test
    public void txtFileSplitOnTheCustomWordSeparatorGoesIntoANewSet() throws IOException {
        HomeActivity home = home();
        ImportCardsActivity importer = openImport(home);
        ((EditText) importer.findViewById(R.id.et_word_separators)).setText("-");
        // With "-" as separator, the third line's four fields are term, definition, examples and
        // URL; the middle line has no "-".
        Uri txt = fileMadeInTheTest("words.txt", "red-rojo\nno separator here\nblue-azul-el azul-http://blue.example\n");
        pickDocument(importer, txt);
        // Two rows, since the line without a separator is dropped.
        assertEquals(2, ((RecyclerView) importer.findViewById(R.id.rv_import_card_list)).getAdapter().getItemCount());

        click(importer.findViewById(R.id.btn_new_set_import));
        AddSetsCardActivity create = next(importer, AddSetsCardActivity.class);
        ((EditText) create.findViewById(R.id.et_name)).setText("Colours");
        click(create.findViewById(R.id.fab_save));
        returnResult(importer, create);

        assertEquals(List.of("blue=azul/el azul", "red=rojo/null"), cards(setIdNamed("Colours")));
        // Only blue has a URL, taken from its fourth field.
        assertEquals(1, urls(setIdNamed("Colours")).size());
        assertTrue(urls(setIdNamed("Colours")).contains("http://blue.example"));
    }

    @Test
    public void importWithNoTextOrNoCardsOrNoSetChosenStopsWithTheMessage() {
        ImportCardsActivity importer = openImport(home());
        EditText word = importer.findViewById(R.id.et_word);
        // Empty text sets an error on the field and starts no screen.
        click(importer.findViewById(R.id.btn_new_set));
        assertEquals(context.getString(R.string.text_cannot_be_empty), word.getError().toString());
        assertNull(shadowOf(importer).getNextStartedActivity());

        // The file import button with no file loaded shows a toast instead of the error on the
        // field.
        click(importer.findViewById(R.id.btn_new_set_import));
        assertEquals(context.getString(R.string.text_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(importer).getNextStartedActivity());

        word.setText("sun,sol");
        click(importer.findViewById(R.id.btn_existing));
        ImportSubSetsActivity pick = next(importer, ImportSubSetsActivity.class);
        // Pressing select with no set chosen shows a toast, keeps the picker open and leaves s1 as
        // it was.
        click(pick.findViewById(R.id.select_set));
        assertEquals("Please Select cards first", ShadowToast.getTextOfLatestToast());
        assertFalse(pick.isFinishing());
        assertEquals(List.of("cat=gato/null", "dog=perro/null"), cards("s1"));
    }

    private ImportCardsActivity openImport(HomeActivity home) {
        drawer(home, R.id.nav_import_cards);
        return next(home, ImportCardsActivity.class);
    }

    /** The document picker's answer: the file as the app gets it, a content URI it may read. */
    private void pickDocument(ImportCardsActivity importer, Uri uri) {
        // The app starts a chooser around an ACTION_OPEN_DOCUMENT intent; the test answers the
        // chooser with the URI, as the picker would.
        shadowOf(importer).clickMenuItem(R.id.menu_open);
        Intent chooser = shadowOf(importer).getNextStartedActivity();
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(importer).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        // The latest dialog must be closed after idle(), so loading the file has finished before
        // the test goes on.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private Uri fileMadeInTheTest(String name, String content) throws IOException {
        // Written to the temp directory and served through the same provider authority as the
        // export, so the app reads it through a content URI like a real picked document.
        File file = new File(AppConstant.getTempDirectory(context), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(content);
        }
        return FileProvider.getUriForFile(context, "com.pelvelin.simpleflashcards.provider", file);
    }

    private String setIdNamed(String name) {
        // Searches the set list by name and throws an AssertionError when no set has it.
        for (int i = 0; i < db.sets_dao().getAllSetsCards().size(); i++) {
            if (db.sets_dao().getAllSetsCards().get(i).getSetsCardModel().getSetName().equals(name)) {
                return db.sets_dao().getAllSetsCards().get(i).getSetsCardModel().getSetId();
            }
        }
        throw new AssertionError("no set " + name);
    }

    private List<String> urls(String setId) {
        List<String> urls = new ArrayList<>();
        for (SetsDetailsCombine card : db.setsDetails_dao().getSubSetsCardsById(setId, false)) {
            // Cards without a URL are skipped, so the list holds only the URLs that were set.
            if (card.getSetsDetailsCardModel().getUrl() != null) {
                urls.add(card.getSetsDetailsCardModel().getUrl());
            }
        }
        return urls;
    }

    /** The set's cards as term=definition/examples, sorted. */
    private List<String> cards(String setId) {
        List<String> cards = new ArrayList<>();
        for (SetsDetailsCombine card : db.setsDetails_dao().getSubSetsCardsById(setId, false)) {
            // Examples are appended even when null, giving the text "null" that the expected
            // strings contain.
            cards.add(card.getSetsDetailsCardModel().getTerm() + "=" + card.getSetsDetailsCardModel().getDefination()
                    + "/" + card.getSetsDetailsCardModel().getExamples());
        }
        // Sorting makes the assertions independent of the order the query returns cards in.
        Collections.sort(cards);
        return cards;
    }
}
