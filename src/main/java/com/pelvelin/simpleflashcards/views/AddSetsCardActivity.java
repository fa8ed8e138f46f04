/*
 * Edits one SetsCardsCombine bound to the form. When editing, it comes from the intent; otherwise
 * it is built around a new SetsModel with a unique id, an empty name and description, and the
 * current time. Both the save button and the add-cards button go through saveSet, which writes the
 * trimmed fields into that model and inserts it the first time, then updates it on later saves.
 * finishWithSet returns the same combine to the caller. The category picker and the card editor
 * are both launched through one field-registered BetterActivityResult, each launch with its own
 * callback.
 */
package com.pelvelin.simpleflashcards.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ViewAddSetsCardBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.BetterActivityResult;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardCountModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsModel;

/**
 * Creates a set, or edits the one passed as "updateSets" when "isEdit" is true: name, description
 * and category. It returns the saved set as "setsCard" with "isEdit". "Add cards" saves the set
 * and goes on to AddSubSetCardActivity, then returns the set with its new card count. Opened with
 * "import_cards" the set is created for the importer, which adds the cards itself.
 */
public class AddSetsCardActivity extends AppCompatActivity {

    ViewAddSetsCardBinding binding;
    AppDatabase database;
    SetsCardsCombine combine;
    boolean isEdit = false;
    /** True once the set is stored, so "add cards" after a save does not insert it twice. */
    boolean isSaved = false;
    /**
     * Registered in a field initializer because the Activity Result API only accepts registration
     * before the activity is started; registering it inside a click handler would throw.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_add_sets_card);
        database = AppDatabase.getAppDatabase(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            combine = getIntent().getParcelableExtra("updateSets");
            // An edited set is already stored, so saveSet must update it rather than insert it
            // again.
            isSaved = true;
        } else {
            combine = new SetsCardsCombine();
            combine.setSetsCardModel(new SetsModel(AppConstant.getUniqueId(), "", "", "0", System.currentTimeMillis(), false, false));
        }
        // Hidden for an import because the importer adds the cards itself; hidden when editing
        // because cards are not added from this screen then.
        if (isEdit || getIntent().getBooleanExtra("import_cards", false)) {
            binding.fabAddCards.setVisibility(View.GONE);
        }
        setToolbar();
        // Bound only after combine is chosen, so the fields show the edited set's values.
        binding.setData(combine);
        setViewListener();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = isEdit ? "Edit Set" : "Create Set";
        @SuppressLint("RestrictedApi")
        CharSequence charSequence = Html.fromHtml("<font color='#FFFFFF'>" + title + "</font>");
        getSupportActionBar().setTitle(charSequence);
        getSupportActionBar().setElevation(0);
    }

    private void setViewListener() {
        binding.mcvCategory.setOnClickListener(view ->
                activityLauncher.launch(new Intent(getApplicationContext(), CategoryActivity.class).putExtra("isOptionVisible", false), result -> {
                    Intent data = result.getData();
                    // A cancelled picker, or one that returns no "CategorySet", leaves the
                    // category unchanged.
                    if (data != null && data.getParcelableExtra("CategorySet") != null) {
                        CategoryModel category = data.getParcelableExtra("CategorySet");
                        // Changes only the in-memory combine; the category is stored when saveSet
                        // next runs.
                        combine.getSetsCardModel().setCategoryId(category.getCatId());
                        combine.setCatname(category.getCatname());
                        combine.setColor(category.getColor());
                        binding.txtCategory.setText(combine.checkCategory());
                    }
                }));
        binding.fabSave.setOnClickListener(view -> {
            // On an empty name saveSet returns false, and the screen stays open with the error
            // shown.
            if (saveSet()) {
                finishWithSet();
            }
        });
        binding.fabAddCards.setOnClickListener(view -> {
            if (saveSet()) {
                // Read after saveSet, so the card editor gets the id of a row that is already
                // stored.
                String setId = combine.getSetsCardModel().getSetId();
                activityLauncher.launch(new Intent(getApplicationContext(), AddSubSetCardActivity.class)
                        .putExtra("SetsId", setId).putExtra("Order", combine.getTotalCards() + 1), result -> {
                    // Runs whatever the card editor's result code was. The counts are read back
                    // from the database because the editor stores cards itself and this combine
                    // never sees them.
                    SetsCardCountModel count = database.sets_dao().getSetsMemorizedSetsDetailCount(setId);
                    combine.setTotalCards(count.getTotalSets());
                    combine.setNotMemorized(count.getNotMemorized());
                    combine.setMemorized(count.getMemorized());
                    // This screen closes too, so returning from the card editor always ends the
                    // whole create flow.
                    finishWithSet();
                });
            }
        });
    }

    /** Stores the set from the fields; false with the error shown when the name is empty. */
    private boolean saveSet() {
        // Trimming makes a name of only spaces count as empty.
        String name = binding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            binding.etName.setError(getString(R.string.error_name_msg));
            binding.etName.requestFocus();
            return false;
        }
        SetsModel set = combine.getSetsCardModel();
        set.setSetName(name);
        set.setDescription(binding.etDescription.getText().toString().trim());
        // For a new set, the first save inserts the row and sets isSaved, so any later save
        // updates that same id instead of adding a duplicate row.
        if (isSaved) {
            database.sets_dao().updateData(set);
        } else {
            database.sets_dao().insertData(set);
            isSaved = true;
        }
        return true;
    }

    private void finishWithSet() {
        // Reuses the launching intent, so its extras (such as "import_cards") go back to the
        // caller along with "setsCard" and "isEdit".
        Intent intent = getIntent();
        intent.putExtra("setsCard", combine);
        intent.putExtra("isEdit", isEdit);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts as Back. setResult has not been called on this path, so the caller sees
            // RESULT_CANCELED.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
