/*
 * Maps layout resource ids and root-view tags to the binding class for each of 87 layouts, and
 * maps binding-variable ids to their names, for the androidx data binding runtime that calls these
 * DataBinderMapper overrides. getDataBinder translates a layout resource id through a sparse table
 * into a dense internal id from 1 to 87. It then requires a tag on the root view and hands off to
 * one of two switch methods, chosen by which block of fifty the internal id falls in; that method
 * compares the tag with the layout's expected string before constructing the binding. getLayoutId
 * runs the other way, from tag string to resource id, through a separate map, and
 * convertBrIdToString reads a five-entry table. For a layout to bind, its constant, its lookup
 * entry, its switch case and its tag string must all agree.
 */
package com.pelvelin.simpleflashcards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.databinding.ActivityMainBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ActivitySelectDefinitionBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ActivitySplashBindingImpl;
import com.pelvelin.simpleflashcards.databinding.AlarmPermssionDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.AppBarMainBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetCategoryLayoutBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetListTextReviewBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetNumberOfCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetPracticeLayoutBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetProgressDrawerLayoutBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetProgressLayoutBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetSetcardsLayoutBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetSetsOrderBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetSpeechSpeedBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetSubSetcardsLayoutBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetTagsLayoutBindingImpl;
import com.pelvelin.simpleflashcards.databinding.BottomsheetTextSizeBindingImpl;
import com.pelvelin.simpleflashcards.databinding.DialogAddSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.DialogAudioFilterdataBindingImpl;
import com.pelvelin.simpleflashcards.databinding.DialogCategoryListBindingImpl;
import com.pelvelin.simpleflashcards.databinding.DialogDeleteConfirmationBindingImpl;
import com.pelvelin.simpleflashcards.databinding.DialogFilterdataBindingImpl;
import com.pelvelin.simpleflashcards.databinding.DialogTagListBindingImpl;
import com.pelvelin.simpleflashcards.databinding.FragmentImageviewerDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ItemNeedReviewBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ItemTagInputBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutCategoryDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutCategoryInputSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutDefinitionViewDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutExampleDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutInappproVersionBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutNoDataBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutNoSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutReviewResultBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutSetsMoveInDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutSubsetDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutTagDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.LayoutTagInputSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ReviewFilterDialogBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowAddBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowAllsubsetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowBinBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowCategoryBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowCategoryInputBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowColorBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowExportSubsetBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowImageBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowImageviewerBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowImportResultBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowManageCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowMatchDefinitionBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowMatchTermBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowMergeSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowMoveCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowMoveSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowNavigationBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowNoneBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowPostAdsLayoutBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowReviewBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowReviewResultBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowSubsetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.RowTagBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewAddSetsCardBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewAddSubSetCardBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewAllCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewAudioReviewBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewCategoryBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewCategoryInputOnSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewDeletedSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewExportCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewImportCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewImportSubSetsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewManageCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewMatchCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewMergeCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewMoveCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewNeedReviewBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewProgressCalendarBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewRestoreListBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewReviewCardsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewReviewResultBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewSettingsBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewSubSetCardsDetailBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewTagBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewTagInputOnSubSetBindingImpl;
import com.pelvelin.simpleflashcards.databinding.ViewWritingReviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance fields, so every instance answers the same lookups.
 * Each successful getDataBinder call constructs a fresh binding object and keeps no reference to
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. getDataBinder reads a missing key from
   * INTERNAL_LAYOUT_ID_LOOKUP as 0 and treats only values above 0 as known. A layout mapped to 0
   * would look the same as an unknown layout and would silently get null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSELECTDEFINITION = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ALARMPERMSSIONDIALOG = 4;

  private static final int LAYOUT_APPBARMAIN = 5;

  private static final int LAYOUT_BOTTOMSHEETCATEGORYLAYOUT = 6;

  private static final int LAYOUT_BOTTOMSHEETLISTTEXTREVIEW = 7;

  private static final int LAYOUT_BOTTOMSHEETNUMBEROFCARDS = 8;

  private static final int LAYOUT_BOTTOMSHEETPRACTICELAYOUT = 9;

  private static final int LAYOUT_BOTTOMSHEETPROGRESSDRAWERLAYOUT = 10;

  private static final int LAYOUT_BOTTOMSHEETPROGRESSLAYOUT = 11;

  private static final int LAYOUT_BOTTOMSHEETSETCARDSLAYOUT = 12;

  private static final int LAYOUT_BOTTOMSHEETSETSORDER = 13;

  private static final int LAYOUT_BOTTOMSHEETSPEECHSPEED = 14;

  private static final int LAYOUT_BOTTOMSHEETSUBSETCARDSLAYOUT = 15;

  private static final int LAYOUT_BOTTOMSHEETTAGSLAYOUT = 16;

  private static final int LAYOUT_BOTTOMSHEETTEXTSIZE = 17;

  private static final int LAYOUT_DIALOGADDSETS = 18;

  private static final int LAYOUT_DIALOGAUDIOFILTERDATA = 19;

  private static final int LAYOUT_DIALOGCATEGORYLIST = 20;

  private static final int LAYOUT_DIALOGDELETECONFIRMATION = 21;

  private static final int LAYOUT_DIALOGFILTERDATA = 22;

  private static final int LAYOUT_DIALOGTAGLIST = 23;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWERDIALOG = 24;

  private static final int LAYOUT_ITEMNEEDREVIEW = 25;

  private static final int LAYOUT_ITEMTAGINPUT = 26;

  private static final int LAYOUT_LAYOUTCATEGORYDIALOG = 27;

  private static final int LAYOUT_LAYOUTCATEGORYINPUTSETS = 28;

  private static final int LAYOUT_LAYOUTDEFINITIONVIEWDIALOG = 29;

  private static final int LAYOUT_LAYOUTEXAMPLEDIALOG = 30;

  private static final int LAYOUT_LAYOUTINAPPPROVERSION = 31;

  private static final int LAYOUT_LAYOUTNODATA = 32;

  private static final int LAYOUT_LAYOUTNOSETS = 33;

  private static final int LAYOUT_LAYOUTREVIEWRESULT = 34;

  private static final int LAYOUT_LAYOUTSETSMOVEINDIALOG = 35;

  private static final int LAYOUT_LAYOUTSUBSETDIALOG = 36;

  private static final int LAYOUT_LAYOUTTAGDIALOG = 37;

  private static final int LAYOUT_LAYOUTTAGINPUTSETS = 38;

  private static final int LAYOUT_REVIEWFILTERDIALOG = 39;

  private static final int LAYOUT_ROWADD = 40;

  private static final int LAYOUT_ROWALLSUBSETS = 41;

  private static final int LAYOUT_ROWBIN = 42;

  private static final int LAYOUT_ROWCATEGORY = 43;

  private static final int LAYOUT_ROWCATEGORYINPUT = 44;

  private static final int LAYOUT_ROWCOLOR = 45;

  private static final int LAYOUT_ROWEXPORTSUBSET = 46;

  private static final int LAYOUT_ROWIMAGE = 47;

  private static final int LAYOUT_ROWIMAGEVIEWER = 48;

  private static final int LAYOUT_ROWIMPORTRESULT = 49;

  /**
   * 50 is the last id routed to internalGetViewDataBinding0, because (50 - 1) / 50 is 0. The next
   * id gives (51 - 1) / 50 = 1, so the ids must stay numbered consecutively, and each layout's
   * case must sit in the method that its number selects.
   */
  private static final int LAYOUT_ROWMANAGECARDS = 50;

  /**
   * 51 is the first id handled by internalGetViewDataBinding1. If a case were moved between the
   * two methods without renumbering, getDataBinder would reach a switch with no matching case, and
   * that switch returns null instead of a binding.
   */
  private static final int LAYOUT_ROWMATCHDEFINITION = 51;

  private static final int LAYOUT_ROWMATCHTERM = 52;

  private static final int LAYOUT_ROWMERGESETS = 53;

  private static final int LAYOUT_ROWMOVECARDS = 54;

  private static final int LAYOUT_ROWMOVESETS = 55;

  private static final int LAYOUT_ROWNAVIGATION = 56;

  private static final int LAYOUT_ROWNONE = 57;

  private static final int LAYOUT_ROWPOSTADSLAYOUT = 58;

  private static final int LAYOUT_ROWREVIEW = 59;

  private static final int LAYOUT_ROWREVIEWRESULT = 60;

  private static final int LAYOUT_ROWSETS = 61;

  private static final int LAYOUT_ROWSUBSETS = 62;

  private static final int LAYOUT_ROWTAG = 63;

  private static final int LAYOUT_VIEWADDSETSCARD = 64;

  private static final int LAYOUT_VIEWADDSUBSETCARD = 65;

  private static final int LAYOUT_VIEWALLCARDS = 66;

  private static final int LAYOUT_VIEWAUDIOREVIEW = 67;

  private static final int LAYOUT_VIEWCATEGORY = 68;

  private static final int LAYOUT_VIEWCATEGORYINPUTONSETS = 69;

  private static final int LAYOUT_VIEWDELETEDSETS = 70;

  private static final int LAYOUT_VIEWEXPORTCARDS = 71;

  private static final int LAYOUT_VIEWIMPORTCARDS = 72;

  private static final int LAYOUT_VIEWIMPORTSUBSETS = 73;

  private static final int LAYOUT_VIEWMANAGECARDS = 74;

  private static final int LAYOUT_VIEWMATCHCARDS = 75;

  private static final int LAYOUT_VIEWMERGECARDS = 76;

  private static final int LAYOUT_VIEWMOVECARDS = 77;

  private static final int LAYOUT_VIEWNEEDREVIEW = 78;

  private static final int LAYOUT_VIEWPROGRESSCALENDAR = 79;

  private static final int LAYOUT_VIEWRESTORELIST = 80;

  private static final int LAYOUT_VIEWREVIEWCARDS = 81;

  private static final int LAYOUT_VIEWREVIEWRESULT = 82;

  private static final int LAYOUT_VIEWSETTINGS = 83;

  private static final int LAYOUT_VIEWSUBSETCARDSDETAIL = 84;

  private static final int LAYOUT_VIEWTAG = 85;

  private static final int LAYOUT_VIEWTAGINPUTONSUBSET = 86;

  /**
   * 87 is the highest id, and (87 - 1) / 50 = 1 still selects the second method. A layout numbered
   * 101 or more would give 2, which has no case in getDataBinder and would therefore produce null.
   */
  private static final int LAYOUT_VIEWWRITINGREVIEW = 87;

  /**
   * Keys are R.layout resource ids and values are the internal ids declared above. SparseIntArray
   * keeps its keys sorted and finds them by binary search. The capacity 87 equals the number of
   * entries, so the static block fills it without growing it. Calling get on a missing key returns
   * 0, which getDataBinder uses to recognise an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // This block runs once, when the class is initialized, before any method can read the table.
    // Each put pairs a layout resource with its internal constant. A layout missing here is never
    // bound, even if it has a case below, because its lookup yields 0 and getDataBinder returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_definition, LAYOUT_ACTIVITYSELECTDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permssion_dialog, LAYOUT_ALARMPERMSSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_category_layout, LAYOUT_BOTTOMSHEETCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_list_text_review, LAYOUT_BOTTOMSHEETLISTTEXTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_number_of_cards, LAYOUT_BOTTOMSHEETNUMBEROFCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_practice_layout, LAYOUT_BOTTOMSHEETPRACTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_progress_drawer_layout, LAYOUT_BOTTOMSHEETPROGRESSDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_progress_layout, LAYOUT_BOTTOMSHEETPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_setcards_layout, LAYOUT_BOTTOMSHEETSETCARDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_sets_order, LAYOUT_BOTTOMSHEETSETSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_speech_speed, LAYOUT_BOTTOMSHEETSPEECHSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_sub_setcards_layout, LAYOUT_BOTTOMSHEETSUBSETCARDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_tags_layout, LAYOUT_BOTTOMSHEETTAGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_text_size, LAYOUT_BOTTOMSHEETTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_sets, LAYOUT_DIALOGADDSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_filterdata, LAYOUT_DIALOGAUDIOFILTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_category_list, LAYOUT_DIALOGCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirmation, LAYOUT_DIALOGDELETECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filterdata, LAYOUT_DIALOGFILTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tag_list, LAYOUT_DIALOGTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imageviewer_dialog, LAYOUT_FRAGMENTIMAGEVIEWERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_need_review, LAYOUT_ITEMNEEDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_input, LAYOUT_ITEMTAGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_dialog, LAYOUT_LAYOUTCATEGORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_input_sets, LAYOUT_LAYOUTCATEGORYINPUTSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_definition_view_dialog, LAYOUT_LAYOUTDEFINITIONVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_example_dialog, LAYOUT_LAYOUTEXAMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inapppro_version, LAYOUT_LAYOUTINAPPPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_sets, LAYOUT_LAYOUTNOSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_result, LAYOUT_LAYOUTREVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sets_move_in_dialog, LAYOUT_LAYOUTSETSMOVEINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subset_dialog, LAYOUT_LAYOUTSUBSETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_dialog, LAYOUT_LAYOUTTAGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_input_sets, LAYOUT_LAYOUTTAGINPUTSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_filter_dialog, LAYOUT_REVIEWFILTERDIALOG);
    // SparseIntArray sorts keys itself, so the order of these puts does not matter. What matters
    // is that each value is the constant whose case constructs the binding named by that layout's
    // tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add, LAYOUT_ROWADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_allsubsets, LAYOUT_ROWALLSUBSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bin, LAYOUT_ROWBIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_input, LAYOUT_ROWCATEGORYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_color, LAYOUT_ROWCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_export_subset, LAYOUT_ROWEXPORTSUBSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image, LAYOUT_ROWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_imageviewer, LAYOUT_ROWIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_import_result, LAYOUT_ROWIMPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_manage_cards, LAYOUT_ROWMANAGECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_match_definition, LAYOUT_ROWMATCHDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_match_term, LAYOUT_ROWMATCHTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_merge_sets, LAYOUT_ROWMERGESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_move_cards, LAYOUT_ROWMOVECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_move_sets, LAYOUT_ROWMOVESETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_navigation, LAYOUT_ROWNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_none, LAYOUT_ROWNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_post_ads_layout, LAYOUT_ROWPOSTADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_review, LAYOUT_ROWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_review_result, LAYOUT_ROWREVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sets, LAYOUT_ROWSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subsets, LAYOUT_ROWSUBSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tag, LAYOUT_ROWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_sets_card, LAYOUT_VIEWADDSETSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_sub_set_card, LAYOUT_VIEWADDSUBSETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_cards, LAYOUT_VIEWALLCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_review, LAYOUT_VIEWAUDIOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category, LAYOUT_VIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_input_on_sets, LAYOUT_VIEWCATEGORYINPUTONSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_deleted_sets, LAYOUT_VIEWDELETEDSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_export_cards, LAYOUT_VIEWEXPORTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_import_cards, LAYOUT_VIEWIMPORTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_import_sub_sets, LAYOUT_VIEWIMPORTSUBSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_manage_cards, LAYOUT_VIEWMANAGECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_match_cards, LAYOUT_VIEWMATCHCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_merge_cards, LAYOUT_VIEWMERGECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_move_cards, LAYOUT_VIEWMOVECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_need_review, LAYOUT_VIEWNEEDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_calendar, LAYOUT_VIEWPROGRESSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restore_list, LAYOUT_VIEWRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_cards, LAYOUT_VIEWREVIEWCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_result, LAYOUT_VIEWREVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_settings, LAYOUT_VIEWSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sub_set_cards_detail, LAYOUT_VIEWSUBSETCARDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag, LAYOUT_VIEWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag_input_on_sub_set, LAYOUT_VIEWTAGINPUTONSUBSET);
    // This is the last of the 87 entries. A new layout needs four matching pieces: its constant, a
    // put here, a case in the switch method chosen by (id - 1) / 50, and a tag key in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_writing_review, LAYOUT_VIEWWRITINGREVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already rejected a null tag and
   * sends only ids whose (id - 1) / 50 is 0. Each of those ids has a case here, so the trailing
   * null is reached only if this method is called with some other id.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on the dense internal ids, which are compile-time constants from 1 to 50
    // here, rather than on layoutId. This keeps the case labels independent of the numeric values
    // assigned to the R.layout fields.
    switch(internalId) {
      // Each case calls equals on the string literal with the tag as the argument. A tag of
      // another type or with other text therefore compares false instead of causing a cast error.
      // On a match, the layout's binding class is built from the component and the root view;
      // otherwise an IllegalArgumentException names the layout and includes the received tag.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, turns a root view carrying anything other
        // than the expected string into an error. For example, a view whose tag belongs to another
        // layout in this table fails here instead of yielding a missing binding.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDEFINITION: {
        if ("layout/activity_select_definition_0".equals(tag)) {
          return new ActivitySelectDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ALARMPERMSSIONDIALOG: {
        if ("layout/alarm_permssion_dialog_0".equals(tag)) {
          return new AlarmPermssionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_permssion_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCATEGORYLAYOUT: {
        if ("layout/bottomsheet_category_layout_0".equals(tag)) {
          return new BottomsheetCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLISTTEXTREVIEW: {
        if ("layout/bottomsheet_list_text_review_0".equals(tag)) {
          return new BottomsheetListTextReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_list_text_review is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETNUMBEROFCARDS: {
        if ("layout/bottomsheet_number_of_cards_0".equals(tag)) {
          return new BottomsheetNumberOfCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_number_of_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRACTICELAYOUT: {
        if ("layout/bottomsheet_practice_layout_0".equals(tag)) {
          return new BottomsheetPracticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_practice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPROGRESSDRAWERLAYOUT: {
        if ("layout/bottomsheet_progress_drawer_layout_0".equals(tag)) {
          return new BottomsheetProgressDrawerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_progress_drawer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPROGRESSLAYOUT: {
        if ("layout/bottomsheet_progress_layout_0".equals(tag)) {
          return new BottomsheetProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETCARDSLAYOUT: {
        if ("layout/bottomsheet_setcards_layout_0".equals(tag)) {
          return new BottomsheetSetcardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_setcards_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSETSORDER: {
        if ("layout/bottomsheet_sets_order_0".equals(tag)) {
          return new BottomsheetSetsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_sets_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSPEECHSPEED: {
        if ("layout/bottomsheet_speech_speed_0".equals(tag)) {
          return new BottomsheetSpeechSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_speech_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSUBSETCARDSLAYOUT: {
        if ("layout/bottomsheet_sub_setcards_layout_0".equals(tag)) {
          return new BottomsheetSubSetcardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_sub_setcards_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTAGSLAYOUT: {
        if ("layout/bottomsheet_tags_layout_0".equals(tag)) {
          return new BottomsheetTagsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_tags_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTEXTSIZE: {
        if ("layout/bottomsheet_text_size_0".equals(tag)) {
          return new BottomsheetTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_text_size is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDSETS: {
        if ("layout/dialog_add_sets_0".equals(tag)) {
          return new DialogAddSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOFILTERDATA: {
        if ("layout/dialog_audio_filterdata_0".equals(tag)) {
          return new DialogAudioFilterdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_filterdata is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCATEGORYLIST: {
        if ("layout/dialog_category_list_0".equals(tag)) {
          return new DialogCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECONFIRMATION: {
        if ("layout/dialog_delete_confirmation_0".equals(tag)) {
          return new DialogDeleteConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERDATA: {
        if ("layout/dialog_filterdata_0".equals(tag)) {
          return new DialogFilterdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filterdata is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAGLIST: {
        if ("layout/dialog_tag_list_0".equals(tag)) {
          return new DialogTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEVIEWERDIALOG: {
        if ("layout/fragment_imageviewer_dialog_0".equals(tag)) {
          return new FragmentImageviewerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imageviewer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEEDREVIEW: {
        if ("layout/item_need_review_0".equals(tag)) {
          return new ItemNeedReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_need_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGINPUT: {
        if ("layout/item_tag_input_0".equals(tag)) {
          return new ItemTagInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYDIALOG: {
        if ("layout/layout_category_dialog_0".equals(tag)) {
          return new LayoutCategoryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYINPUTSETS: {
        if ("layout/layout_category_input_sets_0".equals(tag)) {
          return new LayoutCategoryInputSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_input_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEFINITIONVIEWDIALOG: {
        if ("layout/layout_definition_view_dialog_0".equals(tag)) {
          return new LayoutDefinitionViewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_definition_view_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXAMPLEDIALOG: {
        if ("layout/layout_example_dialog_0".equals(tag)) {
          return new LayoutExampleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_example_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINAPPPROVERSION: {
        if ("layout/layout_inapppro_version_0".equals(tag)) {
          return new LayoutInappproVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapppro_version is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNODATA: {
        if ("layout/layout_no_data_0".equals(tag)) {
          return new LayoutNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOSETS: {
        if ("layout/layout_no_sets_0".equals(tag)) {
          return new LayoutNoSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREVIEWRESULT: {
        if ("layout/layout_review_result_0".equals(tag)) {
          return new LayoutReviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETSMOVEINDIALOG: {
        if ("layout/layout_sets_move_in_dialog_0".equals(tag)) {
          return new LayoutSetsMoveInDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sets_move_in_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBSETDIALOG: {
        if ("layout/layout_subset_dialog_0".equals(tag)) {
          return new LayoutSubsetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subset_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGDIALOG: {
        if ("layout/layout_tag_dialog_0".equals(tag)) {
          return new LayoutTagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGINPUTSETS: {
        if ("layout/layout_tag_input_sets_0".equals(tag)) {
          return new LayoutTagInputSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_input_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_REVIEWFILTERDIALOG: {
        if ("layout/review_filter_dialog_0".equals(tag)) {
          return new ReviewFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADD: {
        if ("layout/row_add_0".equals(tag)) {
          return new RowAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWALLSUBSETS: {
        if ("layout/row_allsubsets_0".equals(tag)) {
          return new RowAllsubsetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_allsubsets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBIN: {
        if ("layout/row_bin_0".equals(tag)) {
          return new RowBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bin is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORY: {
        if ("layout/row_category_0".equals(tag)) {
          return new RowCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCATEGORYINPUT: {
        if ("layout/row_category_input_0".equals(tag)) {
          return new RowCategoryInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_category_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOLOR: {
        if ("layout/row_color_0".equals(tag)) {
          return new RowColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPORTSUBSET: {
        if ("layout/row_export_subset_0".equals(tag)) {
          return new RowExportSubsetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_export_subset is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGE: {
        if ("layout/row_image_0".equals(tag)) {
          return new RowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMAGEVIEWER: {
        if ("layout/row_imageviewer_0".equals(tag)) {
          return new RowImageviewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_imageviewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWIMPORTRESULT: {
        if ("layout/row_import_result_0".equals(tag)) {
          return new RowImportResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_import_result is invalid. Received: " + tag);
      }
      // This is the last case of the first method and covers internal id 50, the boundary of the
      // first block of fifty. Any new layout numbered up to 50 would need its case added in this
      // switch.
      case  LAYOUT_ROWMANAGECARDS: {
        if ("layout/row_manage_cards_0".equals(tag)) {
          return new RowManageCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_manage_cards is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the fifty cases above. A tag mismatch inside a
    // matched case throws before it can arrive here.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0, for internal ids 51 to 87, which
   * getDataBinder selects when (id - 1) / 50 is 1. For example, row_match_definition has id 51,
   * gives 50 / 50 = 1, and lands in the first case below.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch uses the same structure as the first one. An id from 1 to 50 passed here matches
    // no case and ends at the null return.
    switch(internalId) {
      case  LAYOUT_ROWMATCHDEFINITION: {
        if ("layout/row_match_definition_0".equals(tag)) {
          return new RowMatchDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_match_definition is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMATCHTERM: {
        if ("layout/row_match_term_0".equals(tag)) {
          return new RowMatchTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_match_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMERGESETS: {
        if ("layout/row_merge_sets_0".equals(tag)) {
          return new RowMergeSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_merge_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMOVECARDS: {
        if ("layout/row_move_cards_0".equals(tag)) {
          return new RowMoveCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_move_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMOVESETS: {
        if ("layout/row_move_sets_0".equals(tag)) {
          return new RowMoveSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_move_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNAVIGATION: {
        if ("layout/row_navigation_0".equals(tag)) {
          return new RowNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNONE: {
        if ("layout/row_none_0".equals(tag)) {
          return new RowNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_none is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOSTADSLAYOUT: {
        if ("layout/row_post_ads_layout_0".equals(tag)) {
          return new RowPostAdsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_post_ads_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREVIEW: {
        if ("layout/row_review_0".equals(tag)) {
          return new RowReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREVIEWRESULT: {
        if ("layout/row_review_result_0".equals(tag)) {
          return new RowReviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_review_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSETS: {
        if ("layout/row_sets_0".equals(tag)) {
          return new RowSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUBSETS: {
        if ("layout/row_subsets_0".equals(tag)) {
          return new RowSubsetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subsets is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTAG: {
        if ("layout/row_tag_0".equals(tag)) {
          return new RowTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDSETSCARD: {
        if ("layout/view_add_sets_card_0".equals(tag)) {
          return new ViewAddSetsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_sets_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDSUBSETCARD: {
        if ("layout/view_add_sub_set_card_0".equals(tag)) {
          return new ViewAddSubSetCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_sub_set_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLCARDS: {
        if ("layout/view_all_cards_0".equals(tag)) {
          return new ViewAllCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUDIOREVIEW: {
        if ("layout/view_audio_review_0".equals(tag)) {
          return new ViewAudioReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_review is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCATEGORY: {
        if ("layout/view_category_0".equals(tag)) {
          return new ViewCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCATEGORYINPUTONSETS: {
        if ("layout/view_category_input_on_sets_0".equals(tag)) {
          return new ViewCategoryInputOnSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_category_input_on_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDELETEDSETS: {
        if ("layout/view_deleted_sets_0".equals(tag)) {
          return new ViewDeletedSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_deleted_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPORTCARDS: {
        if ("layout/view_export_cards_0".equals(tag)) {
          return new ViewExportCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_export_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMPORTCARDS: {
        if ("layout/view_import_cards_0".equals(tag)) {
          return new ViewImportCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_import_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMPORTSUBSETS: {
        if ("layout/view_import_sub_sets_0".equals(tag)) {
          return new ViewImportSubSetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_import_sub_sets is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMANAGECARDS: {
        if ("layout/view_manage_cards_0".equals(tag)) {
          return new ViewManageCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_manage_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHCARDS: {
        if ("layout/view_match_cards_0".equals(tag)) {
          return new ViewMatchCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_match_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMERGECARDS: {
        if ("layout/view_merge_cards_0".equals(tag)) {
          return new ViewMergeCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_merge_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOVECARDS: {
        if ("layout/view_move_cards_0".equals(tag)) {
          return new ViewMoveCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_move_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEEDREVIEW: {
        if ("layout/view_need_review_0".equals(tag)) {
          return new ViewNeedReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_need_review is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSCALENDAR: {
        if ("layout/view_progress_calendar_0".equals(tag)) {
          return new ViewProgressCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESTORELIST: {
        if ("layout/view_restore_list_0".equals(tag)) {
          return new ViewRestoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_restore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREVIEWCARDS: {
        if ("layout/view_review_cards_0".equals(tag)) {
          return new ViewReviewCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREVIEWRESULT: {
        if ("layout/view_review_result_0".equals(tag)) {
          return new ViewReviewResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_review_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGS: {
        if ("layout/view_settings_0".equals(tag)) {
          return new ViewSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBSETCARDSDETAIL: {
        if ("layout/view_sub_set_cards_detail_0".equals(tag)) {
          return new ViewSubSetCardsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_set_cards_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAG: {
        if ("layout/view_tag_0".equals(tag)) {
          return new ViewTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAGINPUTONSUBSET: {
        if ("layout/view_tag_input_on_sub_set_0".equals(tag)) {
          return new ViewTagInputOnSubSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag_input_on_sub_set is invalid. Received: " + tag);
      }
      // The final case handles id 87. Ids 88 to 100 would still be routed to this method but have
      // no case here, so they would fall through to the null below.
      case  LAYOUT_VIEWWRITINGREVIEW: {
        if ("layout/view_writing_review_0".equals(tag)) {
          return new ViewWritingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_writing_review is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes this null straight back, which is the same result its caller gets for a
    // layout this mapper does not know.
    return null;
  }

  /**
   * Resolves a binding for a single root view: it translates layoutId to the internal id, requires
   * the view's tag, and delegates by block of fifty. It returns null for a layout not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when the view has no tag. The switch
   * methods throw IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from the table comes back as 0, the SparseIntArray default. The check
    // below counts only positive values as known layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this table are
      // never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before the switch. This way the per-layout equals checks only see
        // real tags, and the error message distinguishes a missing tag from a wrong one.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the dense ids into blocks of fifty: ids 1 to 50 give 0 and ids 51
      // to 87 give 1. For example, view_settings has id 83 and gives 82 / 50 = 1. Any other
      // quotient has no case and falls through to the null below.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // The tag, already known to be non-null, is passed along so the callee can compare it
          // without reading the view again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here covers both a layout that is not in the table and a quotient with no matching
    // block.
    return null;
  }

  /**
   * Handles a layout given as several root views. It returns null for a null or empty array and
   * for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it only checks the
   * first view's tag, throwing RuntimeException if that tag is null. No path in this method
   * constructs a binding, so any call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty check comes first, so views[0] below cannot go out of bounds. An array
    // whose first element is itself null would still throw NullPointerException at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method: 0 means the layout is not one of the 87
    // known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first root has no tag is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Runs the tag check of the switch methods in reverse, turning a root tag string such as
   * "layout/row_tag_0" into R.layout.row_tag. A null tag, or any unlisted string, returns 0, the
   * value that means no layout. This includes the same name with a different suffix, such as
   * "layout/row_tag_1".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here, before InnerLayoutIdLookup is touched, gives a null tag 0 without
    // initializing that nested class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // 87-entry map is therefore built on the first non-null lookup, not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a miss gives null, which is turned into 0 here. Unboxing
    // the null directly into the int return would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id from InnerBrLookup; for example, 3 gives
   * "data" and 0 gives "_all". An id outside 0 to 4 gives null, because SparseArray.get returns
   * null for a missing key and no default is substituted here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call initializes InnerBrLookup and fills its table; later calls
    // only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding a fresh mapper instance from the
   * androidx base adapters library. A caller that consults dependencies alongside this mapper can
   * then resolve the layouts and variable ids that library declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name tells the library's DataBinderMapperImpl apart from this class,
    // which has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes this nested holder class, and so runs its static block, only when sKeys is
   * first read. In this file that happens only in convertBrIdToString. The class is private, and
   * nothing here changes its table after the static block.
   */
  private static class InnerBrLookup {
    /**
     * There are five entries, ids 0 to 4, so an initial capacity of 5 holds them without growth.
     * SparseArray would also accept gaps between ids, and a missing id simply reads as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "category");
      sKeys.put(3, "data");
      // model has the highest id, 4; any id from 5 up is not listed and reads as null in
      // convertBrIdToString.
      sKeys.put(4, "model");
    }
  }

  /**
   * Holds the tag-to-resource map read by getLayoutId and, like InnerBrLookup, is initialized on
   * first access. Its keys must match the strings the switch methods compare against exactly,
   * character for character. Otherwise getLayoutId and getDataBinder will disagree about which
   * tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 87 gives a 128-slot table with HashMap's default load factor of 0.75,
     * which sets a resize threshold of 96. The 87 puts below therefore finish without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key is the tag string that a root view of that layout carries, the same literal
      // tested in the matching case above. Each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as its key. A result of getLayoutId can therefore be passed
      // to getDataBinder to go from tag to binding.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_select_definition_0", R.layout.activity_select_definition);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/alarm_permssion_dialog_0", R.layout.alarm_permssion_dialog);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/bottomsheet_category_layout_0", R.layout.bottomsheet_category_layout);
      sKeys.put("layout/bottomsheet_list_text_review_0", R.layout.bottomsheet_list_text_review);
      sKeys.put("layout/bottomsheet_number_of_cards_0", R.layout.bottomsheet_number_of_cards);
      sKeys.put("layout/bottomsheet_practice_layout_0", R.layout.bottomsheet_practice_layout);
      sKeys.put("layout/bottomsheet_progress_drawer_layout_0", R.layout.bottomsheet_progress_drawer_layout);
      sKeys.put("layout/bottomsheet_progress_layout_0", R.layout.bottomsheet_progress_layout);
      sKeys.put("layout/bottomsheet_setcards_layout_0", R.layout.bottomsheet_setcards_layout);
      sKeys.put("layout/bottomsheet_sets_order_0", R.layout.bottomsheet_sets_order);
      sKeys.put("layout/bottomsheet_speech_speed_0", R.layout.bottomsheet_speech_speed);
      sKeys.put("layout/bottomsheet_sub_setcards_layout_0", R.layout.bottomsheet_sub_setcards_layout);
      sKeys.put("layout/bottomsheet_tags_layout_0", R.layout.bottomsheet_tags_layout);
      sKeys.put("layout/bottomsheet_text_size_0", R.layout.bottomsheet_text_size);
      sKeys.put("layout/dialog_add_sets_0", R.layout.dialog_add_sets);
      sKeys.put("layout/dialog_audio_filterdata_0", R.layout.dialog_audio_filterdata);
      sKeys.put("layout/dialog_category_list_0", R.layout.dialog_category_list);
      sKeys.put("layout/dialog_delete_confirmation_0", R.layout.dialog_delete_confirmation);
      sKeys.put("layout/dialog_filterdata_0", R.layout.dialog_filterdata);
      sKeys.put("layout/dialog_tag_list_0", R.layout.dialog_tag_list);
      sKeys.put("layout/fragment_imageviewer_dialog_0", R.layout.fragment_imageviewer_dialog);
      sKeys.put("layout/item_need_review_0", R.layout.item_need_review);
      sKeys.put("layout/item_tag_input_0", R.layout.item_tag_input);
      sKeys.put("layout/layout_category_dialog_0", R.layout.layout_category_dialog);
      sKeys.put("layout/layout_category_input_sets_0", R.layout.layout_category_input_sets);
      sKeys.put("layout/layout_definition_view_dialog_0", R.layout.layout_definition_view_dialog);
      sKeys.put("layout/layout_example_dialog_0", R.layout.layout_example_dialog);
      sKeys.put("layout/layout_inapppro_version_0", R.layout.layout_inapppro_version);
      sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
      sKeys.put("layout/layout_no_sets_0", R.layout.layout_no_sets);
      sKeys.put("layout/layout_review_result_0", R.layout.layout_review_result);
      sKeys.put("layout/layout_sets_move_in_dialog_0", R.layout.layout_sets_move_in_dialog);
      sKeys.put("layout/layout_subset_dialog_0", R.layout.layout_subset_dialog);
      sKeys.put("layout/layout_tag_dialog_0", R.layout.layout_tag_dialog);
      sKeys.put("layout/layout_tag_input_sets_0", R.layout.layout_tag_input_sets);
      sKeys.put("layout/review_filter_dialog_0", R.layout.review_filter_dialog);
      // The entries follow the same alphabetical order as the constants. A HashMap ignores
      // insertion order, so a new key may be placed anywhere in this block.
      sKeys.put("layout/row_add_0", R.layout.row_add);
      sKeys.put("layout/row_allsubsets_0", R.layout.row_allsubsets);
      sKeys.put("layout/row_bin_0", R.layout.row_bin);
      sKeys.put("layout/row_category_0", R.layout.row_category);
      sKeys.put("layout/row_category_input_0", R.layout.row_category_input);
      sKeys.put("layout/row_color_0", R.layout.row_color);
      sKeys.put("layout/row_export_subset_0", R.layout.row_export_subset);
      sKeys.put("layout/row_image_0", R.layout.row_image);
      sKeys.put("layout/row_imageviewer_0", R.layout.row_imageviewer);
      sKeys.put("layout/row_import_result_0", R.layout.row_import_result);
      sKeys.put("layout/row_manage_cards_0", R.layout.row_manage_cards);
      sKeys.put("layout/row_match_definition_0", R.layout.row_match_definition);
      sKeys.put("layout/row_match_term_0", R.layout.row_match_term);
      sKeys.put("layout/row_merge_sets_0", R.layout.row_merge_sets);
      sKeys.put("layout/row_move_cards_0", R.layout.row_move_cards);
      sKeys.put("layout/row_move_sets_0", R.layout.row_move_sets);
      sKeys.put("layout/row_navigation_0", R.layout.row_navigation);
      sKeys.put("layout/row_none_0", R.layout.row_none);
      sKeys.put("layout/row_post_ads_layout_0", R.layout.row_post_ads_layout);
      sKeys.put("layout/row_review_0", R.layout.row_review);
      sKeys.put("layout/row_review_result_0", R.layout.row_review_result);
      sKeys.put("layout/row_sets_0", R.layout.row_sets);
      sKeys.put("layout/row_subsets_0", R.layout.row_subsets);
      sKeys.put("layout/row_tag_0", R.layout.row_tag);
      sKeys.put("layout/view_add_sets_card_0", R.layout.view_add_sets_card);
      sKeys.put("layout/view_add_sub_set_card_0", R.layout.view_add_sub_set_card);
      sKeys.put("layout/view_all_cards_0", R.layout.view_all_cards);
      sKeys.put("layout/view_audio_review_0", R.layout.view_audio_review);
      sKeys.put("layout/view_category_0", R.layout.view_category);
      sKeys.put("layout/view_category_input_on_sets_0", R.layout.view_category_input_on_sets);
      sKeys.put("layout/view_deleted_sets_0", R.layout.view_deleted_sets);
      sKeys.put("layout/view_export_cards_0", R.layout.view_export_cards);
      sKeys.put("layout/view_import_cards_0", R.layout.view_import_cards);
      sKeys.put("layout/view_import_sub_sets_0", R.layout.view_import_sub_sets);
      sKeys.put("layout/view_manage_cards_0", R.layout.view_manage_cards);
      sKeys.put("layout/view_match_cards_0", R.layout.view_match_cards);
      sKeys.put("layout/view_merge_cards_0", R.layout.view_merge_cards);
      sKeys.put("layout/view_move_cards_0", R.layout.view_move_cards);
      sKeys.put("layout/view_need_review_0", R.layout.view_need_review);
      sKeys.put("layout/view_progress_calendar_0", R.layout.view_progress_calendar);
      sKeys.put("layout/view_restore_list_0", R.layout.view_restore_list);
      sKeys.put("layout/view_review_cards_0", R.layout.view_review_cards);
      sKeys.put("layout/view_review_result_0", R.layout.view_review_result);
      sKeys.put("layout/view_settings_0", R.layout.view_settings);
      sKeys.put("layout/view_sub_set_cards_detail_0", R.layout.view_sub_set_cards_detail);
      sKeys.put("layout/view_tag_0", R.layout.view_tag);
      sKeys.put("layout/view_tag_input_on_sub_set_0", R.layout.view_tag_input_on_sub_set);
      // This is the last of the 87 keys, one for each constant from LAYOUT_ACTIVITYMAIN to
      // LAYOUT_VIEWWRITINGREVIEW. A key present here but absent from INTERNAL_LAYOUT_ID_LOOKUP
      // would give a resource id that getDataBinder still maps to null.
      sKeys.put("layout/view_writing_review_0", R.layout.view_writing_review);
    }
  }
}
