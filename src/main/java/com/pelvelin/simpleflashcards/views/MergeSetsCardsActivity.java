/*
 * Merges cards from another set into the set passed by the caller. The list shows every set except
 * the current one, and a tap remembers the chosen set's id. The select button copies that set's
 * cards into the current set as new rows, skipping any card whose trimmed term the current set
 * already has. Images of copied cards are duplicated on disk under a prefixed name, each with a
 * matching image row. Afterwards the screen returns RESULT_OK with an isMultipleRestore flag.
 */
package com.pelvelin.simpleflashcards.views;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SetsMergeCardAdapter;
import com.pelvelin.simpleflashcards.databinding.ViewMergeCardsBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsImagesModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class MergeSetsCardsActivity extends AppCompatActivity implements RecycleViewCallBackListener {

    ViewMergeCardsBinding binding;
    AppDatabase database;
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    SetsMergeCardAdapter adapter;
    /**
     * Target set. Inside the click handler the loop variable shadows this name, so the field is
     * reached through MergeSetsCardsActivity.this.
     */
    SetsCardsCombine combine;
    /**
     * Id of the source set picked in the list; it stays empty until a tap.
     */
    String setId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_merge_cards);
        database = AppDatabase.getAppDatabase(this);
        combine = getIntent().getParcelableExtra("SetsCombine");
        setToolbar();
        initView();
        setViewListener();

    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getResources().getString(R.string.select_cards_merge);
        SpannableStringBuilder str = new SpannableStringBuilder(title);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(str);
        // Replaces the spanned title with HTML that renders it bold and white.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + str + "</b></font>"));
    }

    private void initView() {
        binding.rvMergeCards.setHasFixedSize(true);
        binding.rvMergeCards.setLayoutManager(new LinearLayoutManager(this));
        setsModelList = database.sets_dao().getAllSetsCards();
        adapter = new SetsMergeCardAdapter(getApplicationContext(), setsModelList, this);
        // Drops the target set from the choices so it cannot be merged into itself. indexOf finds
        // it only if SetsCardsCombine equality matches the freshly loaded row.
        adapter.removeItem(setsModelList.indexOf(combine));
        binding.rvMergeCards.setAdapter(adapter);
    }

    private void setViewListener() {
        binding.selectSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setId.isEmpty()) {
                    AppConstant.showToast("Please Select cards first");
                    return;
                }
                // Loads every card of the source set, because false turns off the favorites-only
                // filter.
                List<SetsDetailsCombine> termSetMergeFrom = database.setsDetails_dao().getSubSetsCardsById(setId, false);
                for (SetsDetailsCombine combine : termSetMergeFrom) {
                    Log.e("setId", setId);
                    // check if term already present than continue
                    if (database.setsDetails_dao().SubSetTermCheck(MergeSetsCardsActivity.this.combine.getSetsCardModel().getSetId(), combine.getSetsDetailsCardModel().getTerm().trim()) != 0) {
                        continue;
                    }
                    // The loaded source card object gets the target set id and a new card id, so
                    // the insert adds a copy and leaves the source row unchanged.
                    combine.getSetsDetailsCardModel().setSetId(MergeSetsCardsActivity.this.combine.getSetsCardModel().getSetId());
                    combine.getSetsDetailsCardModel().setSetdetailId(AppConstant.getUniqueId());
                    database.setsDetails_dao().insertData(combine.getSetsDetailsCardModel());

                    if (combine.getImages() != null) {
                        for (String fromImage : combine.getImages()) {
                            SetsImagesModel model = new SetsImagesModel();
                            // Example: image a.jpg becomes merge_a.jpg in the same image
                            // directory.
                            String toImage = "merge_" + fromImage;
                            model.setSetdetailId(combine.getSetsDetailsCardModel().getSetdetailId());
                            model.setImageName(toImage);
                            // The image row is inserted before the file copy. If copying fails,
                            // the error is only logged and the row stays.
                            database.setsImages_dao().insertData(model);

                            try {
                                copyFileUsingChannel(new File(AppConstant.getImageDir(getApplicationContext()) + "/" + fromImage),
                                        new File(AppConstant.getImageDir(getApplicationContext()) + "/" + toImage));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                Intent intent = getIntent();
                // The caller receives only this flag and RESULT_OK, not the merged cards.
                intent.putExtra("isMultipleRestore", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Copies the whole source in one transferFrom call starting at position 0. The finally block
     * closes each channel that was opened, even when opening the destination fails.
     */
    private static void copyFileUsingChannel(File source, File dest) throws IOException {
        FileChannel sourceChannel = null;
        FileChannel destChannel = null;
        try {
            sourceChannel = new FileInputStream(source).getChannel();
            destChannel = new FileOutputStream(dest).getChannel();
            destChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
        } finally {
            if (sourceChannel != null) {
                sourceChannel.close();
            }
            if (destChannel != null) {
                destChannel.close();
            }
        }
    }

    @Override
    public void onItemClicked(int id, int position) {
        // Only the latest tapped set is kept; a new tap replaces the earlier choice.
        setId = setsModelList.get(position).getSetsCardModel().getSetId();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are inflated, so the action bar offers only the up button enabled in
        // setToolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen without setting a result, so nothing is merged.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
