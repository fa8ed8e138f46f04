/*
 * Lets the user pick cards from one set and move or copy them into another set chosen in a dialog.
 * onCreate reads the source set from the launching intent, lists its cards as selectable rows, and
 * wires a copy switch and a select-set button. The button opens the dialog, which records the
 * picked target in setId. Confirming writes every selected card through the DAOs, copying image
 * files when copying, then returns RESULT_OK with isMultipleRestore set and closes. isCopy and
 * setId are fields shared between the listeners and the dialog.
 */
package com.pelvelin.simpleflashcards.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.simpleflashcards.DAO.AppDatabase;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.SetsMoveCardsAdapter;
import com.pelvelin.simpleflashcards.adapters.SubSetsMoveAdapter;
import com.pelvelin.simpleflashcards.databinding.LayoutSetsMoveInDialogBinding;
import com.pelvelin.simpleflashcards.databinding.ViewMoveCardsBinding;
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
import java.util.Objects;

public class MoveCardsActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ViewMoveCardsBinding binding;
    AppDatabase database;
    /**
     * Source set taken from the "SetsCombine" extra; its set id selects which cards are listed,
     * and it is dropped from the target list by equality.
     */
    SetsCardsCombine combine;
    SubSetsMoveAdapter adapter;
    List<SetsCardsCombine> setsModelList = new ArrayList<>();
    /**
     * Target set id picked in the dialog; empty means nothing has been picked yet. It is not reset
     * when the dialog reopens, so a pick from an earlier opening still counts.
     */
    String setId = "";
    /**
     * When true the confirm button duplicates cards into the target; when false it moves them.
     */
    boolean isCopy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_move_cards);
        database = AppDatabase.getAppDatabase(this);
        // Must be read before initView, which dereferences it to load the source set's cards.
        combine = getIntent().getParcelableExtra("SetsCombine");
        setToolbar();
        initView();
        setViewListener();
    }

    @SuppressLint("ResourceAsColor")
    public void setToolbar() {
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // setSpan below bolds characters 0 to 11, so the string resource must be at least 11
        // characters long or setSpan throws.
        SpannableStringBuilder SS = new SpannableStringBuilder(getResources().getString(R.string.select_cards));
        SS.setSpan(
                new StyleSpan(Typeface.BOLD),
                0, 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(SS);
        // This title replaces the spanned one: concatenating SS yields its plain text, so the bold
        // and white come from the b and font tags.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#FFFFFF'><b>" + SS + "</b></font>"));
        getSupportActionBar().setElevation(0);
    }

    //Initialize all views and adapters
    private void initView() {
        binding.rvMoveCards.setHasFixedSize(true);
        binding.rvMoveCards.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the selection state, which getSelected and setAllSelection later read
        // and change.
        adapter = new SubSetsMoveAdapter(getApplicationContext(), database.setsDetails_dao().getSubSetsCardsById(combine.getSetsCardModel().getSetId(), false), this);
        binding.rvMoveCards.setAdapter(adapter);
        AppConstant.showToast("Select the cards you would like to move");
    }

    private void setViewListener() {
        binding.scCopyEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Switch enabled or not for copy cards
                if (isCopy) {
                    isCopy = false;
                    // The switch image mirrors isCopy, with switch_off standing for false.
                    binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_off));
                } else {
                    isCopy = true;
                    binding.imgCheck.setImageDrawable(getResources().getDrawable(R.drawable.switch_on));
                }
            }
        });

        //To move the selected items in another set
        binding.selectSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter.getSelected().size() == 0) {
                    AppConstant.showToast("Please Select cards first");
                } else {
                    // The selected list is handed to the dialog and only iterated once the user
                    // confirms there.
                    showSetsCardDialog(adapter.getSelected());
                }
            }
        });
    }

    //Dialog for sets listing
    public void showSetsCardDialog(List<SetsDetailsCombine> subSetCardList) {
        LayoutSetsMoveInDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_sets_move_in_dialog, null, false);
        binding.rvMoveSetsCard.setHasFixedSize(true);
        binding.rvMoveSetsCard.setLayoutManager(new LinearLayoutManager(this));
        // Reloaded on every opening, so sets created since the last opening appear.
        setsModelList = database.sets_dao().getAllSetsCards();
        SetsMoveCardsAdapter adapter = new SetsMoveCardsAdapter(getApplicationContext(), setsModelList, new RecycleViewCallBackListener() {
            @Override
            public void onItemClicked(int item, int position) {
                // Only stores the pick; nothing is written until moveInto is pressed.
                setId = setsModelList.get(position).getSetsCardModel().getSetId();
            }
        });
        // Removes the source set so cards can't be sent to their own set; indexOf uses
        // SetsCardsCombine equality and yields -1 when the source isn't in the list.
        adapter.removeItem(setsModelList.indexOf(combine));
        binding.rvMoveSetsCard.setAdapter(adapter);
        View view = binding.getRoot();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(view);
        // Not cancelable, so only ivClose or a successful confirm closes the dialog.
        dialogBuilder.setCancelable(false);
        AlertDialog dialog = dialogBuilder.create();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //Move selected or copy selected cards in another sets
        binding.moveInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setId.isEmpty()) {
                    AppConstant.showToast("Please select a set");
                } else {
                    for (SetsDetailsCombine list : subSetCardList) {
                        if (isCopy) {
                            //Copy selected cards images and their details
                            if (database.setsDetails_dao().SubSetTermCheck(setId, list.getSetsDetailsCardModel().getTerm().trim()) == 0) {
                                // The selected model is repointed to the target and given a new
                                // unique id, so insertData writes it as a separate row under that
                                // id.
                                list.getSetsDetailsCardModel().setSetId(setId);
                                list.getSetsDetailsCardModel().setSetdetailId(AppConstant.getUniqueId());
                                database.setsDetails_dao().insertData(list.getSetsDetailsCardModel());
                                if (list.getImages() != null) {
                                    for (String image : list.getImages()) {
                                        SetsImagesModel imagesModel = new SetsImagesModel();
                                        // Image rows reference the new detail id assigned above,
                                        // so this must come after setSetdetailId.
                                        imagesModel.setSetdetailId(list.getSetsDetailsCardModel().getSetdetailId());
                                        // Example: image a.jpg gets a row named copy_a.jpg and a
                                        // file copy_a.jpg in the same image directory.
                                        imagesModel.setImageName("copy_" + image);
                                        database.setsImages_dao().insertData(imagesModel);
                                        // The image row is already inserted when the file copy
                                        // runs; an IOException is only printed and the row stays.
                                        try {
                                            copyFileUsingChannel(new File(AppConstant.getImageDir(getApplicationContext()) + "/" + image),
                                                    new File(AppConstant.getImageDir(getApplicationContext()) + "/copy_" + image));
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            //Move details and cards images
                            if (database.setsDetails_dao().SubSetTermCheck(setId, list.getSetsDetailsCardModel().getTerm().trim()) > 0) {
                                database.setsDetails_dao().deleteData(list.getSetsDetailsCardModel());
                            } else {
                                database.setsDetails_dao().updateSetsId(list.getSetsDetailsCardModel().getSetdetailId(), setId);
                            }
                        }
                    }

                    dialog.dismiss();
                    Intent intent = getIntent();
                    // The launching intent is returned with this flag so the caller can tell that
                    // a bulk change happened.
                    intent.putExtra("isMultipleRestore", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Full screen width and content height, applied to the dialog's window after show.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    //Copy a file through file channels
    private static void copyFileUsingChannel(File source, File dest) throws IOException {
        FileChannel sourceChannel = null;
        FileChannel destChannel = null;
        try {
            sourceChannel = new FileInputStream(source).getChannel();
            destChannel = new FileOutputStream(dest).getChannel();
            // Transfers sourceChannel.size() bytes, writing from position 0 of dest.
            destChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
        } finally {
            // Both channels are closed even when opening dest or the transfer throws; a channel
            // still null was never opened.
            if (sourceChannel != null) {
                sourceChannel.close();
            }
            if (destChannel != null) {
                destChannel.close();
            }
        }
    }

    //Menu with select all menu item option
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.move_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_all:
                // Marks every card in the adapter as selected; menu_clear below clears them all.
                adapter.setAllSelection(true);
                break;
            case R.id.menu_clear:
                adapter.setAllSelection(false);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClicked(int item, int position) {

    }
}
