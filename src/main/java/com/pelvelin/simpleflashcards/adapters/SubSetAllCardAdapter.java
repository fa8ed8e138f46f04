/*
 * Shows a searchable, sortable list of card entries in a RecyclerView, with one native ad row
 * fixed at adapter position 1. Two list fields start as the same object: setsModelList is what the
 * text filter searches, and setsModelFilterList is what is shown, which setList or a filter result
 * can later replace with a different list. Each card row reads its model through getActualPos,
 * which maps adapter rows to list indexes around the ad slot, and getForActivityResult maps the
 * other way. Card rows report clicks with the view id and model, while the ad row loads an ad
 * unless the host activity flagged failure or the user is ad-free.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowAllsubsetsBinding;
import com.pelvelin.simpleflashcards.databinding.RowPostAdsLayoutBinding;
import com.pelvelin.simpleflashcards.helpers.AdConstants;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.AllCardsCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.views.AllCardsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class SubSetAllCardAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Latest loaded ad; it is destroyed when a newer one arrives, so the adapter holds at most
     * one.
     */
    public NativeAd nativeAd;
    /**
     * Rows actually shown and indexed by getActualPos; because it starts as the same object as
     * setsModelList, clear or addAll here also changes the search source until this field is
     * reassigned.
     */
    List<SetsDetailsCombine> setsModelFilterList;
    List<SetsDetailsCombine> setsModelList;
    /**
     * Created on first getFilter call and reused afterwards.
     */
    ValueFilter valueFilter;
    AllCardsCallBackListener listener;
    Context context;
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int SETS = 0;
    private int NATIVE_ADS = 1;


    public SubSetAllCardAdapter(Context context, List<SetsDetailsCombine> setsModelList, AllCardsCallBackListener listener) {
        this.context = context;
        this.setsModelList = setsModelList;
        this.setsModelFilterList = setsModelList;
        this.listener = listener;
    }


    /**
     * Holder for a card row; clicks on the menu option and the favourite icon both go to onClick.
     */
    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowAllsubsetsBinding binding;
        View itemView;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.menuOption.setOnClickListener(this);
            binding.favSubsets.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAbsoluteAdapterPosition();
            // NO_POSITION is reported while the row is being removed or the data is changing, so
            // the click is dropped instead of indexing with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The view id tells the listener which control was tapped; the model goes through
            // getActualPos because card rows at adapter position 2 and later sit one place after
            // their list index.
            listener.onItemClicked(view.getId(), setsModelFilterList.get(getActualPos(position)));
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SETS) {
            return new SubSetAllCardAdapter.DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_allsubsets, parent, false));
        } else if (viewType == NATIVE_ADS) {
            return new SubSetAllCardAdapter.AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false));
        }
        // Only reached for a view type other than the two above.
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == SETS) {
            SetsDetailsCombine combineModel = setsModelFilterList.get(getActualPos(position));
            ((DataHolder) holder).binding.setModel(combineModel);
        } else if (getItemViewType(position) == NATIVE_ADS) {

            // The context must be an AllCardsActivity for this cast to succeed; when that
            // activity's isFailed flag is set, the ad row is collapsed to zero height.
            if (((AllCardsActivity) context).isFailed) {
                ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else if (this.setsModelFilterList.size() == 0) {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
            } else {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.VISIBLE);
                // Each bind of the ad row starts a new ad request.
                refreshAd(holder);
            }
        }

    }

    /**
     * Hides the ad card for ad-free users; otherwise builds a loader that puts a loaded native ad
     * into the row's placeholder, or hides the card when loading fails.
     */
    private void refreshAd(RecyclerView.ViewHolder holder) {
        try {
            if (AppPref.getIsAdfree(context)) {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, AdConstants.AD_Native);

            builder.forNativeAd(

                    new NativeAd.OnNativeAdLoadedListener() {
                        // OnLoadedListener implementation.
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            // You must call destroy on old ads when you are done with them,
                            // otherwise you will have a memory leak.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            // Keeps the new ad so the next load can destroy it.
                            nativeAd = unifiedNativeAd;

                            // Inflated without a parent; the shimmer placeholder is then hidden
                            // and the frame's old content is replaced by this view.
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);
                            AdConstants.populateMedium(nativeAd, adView);
                            ((AdViewHolder) holder).binding.shimmerLayout.nativeAd.setVisibility(View.GONE);
                            ((AdViewHolder) holder).binding.flPlaceHolder.removeAllViews();
                            ((AdViewHolder) holder).binding.flPlaceHolder.addView(adView);
                        }
                    });

            // Video in native ads starts muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
                        }

                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // Any exception is only printed, leaving the row as it was.
            e.printStackTrace();
        }
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Margins are changed only when the current layout params support them; requestLayout
        // applies the change.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        // An ad row is added only when there is at least one entry: 5 entries give 6 rows, and an
        // empty list gives 0 rows.
        if (setsModelFilterList.size() > 0) {
            return setsModelFilterList.size() + 1;
        } else {
            return setsModelFilterList.size();
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Position 1 is always the ad; with one entry the rows are that card at 0 and the ad at 1.
        if (position == 1) {
            return NATIVE_ADS;
        } else {
            return SETS;
        }
    }


    /**
     * Clears the shown list, copies the new items in, sorts and redraws. Because the shown list
     * may be the same object as setsModelList, this also replaces the search source.
     */
    public void updateData(List<SetsDetailsCombine> setsDetailsCombineModels) {
        setsModelFilterList.clear();
        setsModelFilterList.addAll(setsDetailsCombineModels);
        setSortingByCards();
        notifyDataSetChanged();
    }

    public void setSortingByCards() {
        // The sort key is read from AppPref for every pair compared. Every named mode except
        // random and the fallback first puts favourites before the rest, then non-ignored before
        // ignored, and only then applies its own key.
        Collections.sort(setsModelFilterList, new Comparator<SetsDetailsCombine>() {
            @Override
            public int compare(SetsDetailsCombine o1, SetsDetailsCombine o2) {
                String sortCardsBy = AppPref.getSortCardsBy();
                if (sortCardsBy.equalsIgnoreCase("Alphabetical order")) {
                    // Terms are compared as strings in ascending order; for example, two
                    // non-favourite, non-ignored cards with terms "apple" and "Banana" give
                    // "Banana" first, because uppercase letters sort before lowercase.
                    return new CompareToBuilder()
                            .append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o1.getSetsDetailsCardModel().getTerm(), o2.getSetsDetailsCardModel().getTerm())
                            .toComparison();
                } else if (sortCardsBy.equalsIgnoreCase("Show new cards first")) {
                    // Created times in descending order, so newer cards come first.
                    return new CompareToBuilder()
                            .append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o2.getSetsDetailsCardModel().getCreatedtime(), o1.getSetsDetailsCardModel().getCreatedtime())
                            .toComparison();
                } else if (sortCardsBy.equalsIgnoreCase("Show old cards first")) {
                    // Created times in ascending order, so older cards come first.
                    return new CompareToBuilder()
                            .append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o1.getSetsDetailsCardModel().getCreatedtime(), o2.getSetsDetailsCardModel().getCreatedtime())
                            .toComparison();
                } else if (sortCardsBy.equalsIgnoreCase("Sort by tags")) {
                    // Orders by the entry's tag name.
                    return new CompareToBuilder()
                            .append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o1.getTagname(), o2.getTagname())
                            .toComparison();
                } else if (sortCardsBy.equalsIgnoreCase("Show difficult cards first")) {
                    // false sorts before true, so cards not yet memorized come first.
                    return new CompareToBuilder()
                            .append(o2.getSetsDetailsCardModel().isIsfav(), o1.getSetsDetailsCardModel().isIsfav())
                            .append(o1.getSetsDetailsCardModel().isIgnored(), o2.getSetsDetailsCardModel().isIgnored())
                            .append(o1.getSetsDetailsCardModel().isIsmemorized(), o2.getSetsDetailsCardModel().isIsmemorized())
                            .toComparison();
                } else if (sortCardsBy.equalsIgnoreCase("Random Order")) {
                    // Shuffles the list and reports every pair as equal, so the sort leaves the
                    // shuffled order.
                    Collections.shuffle(setsModelFilterList);
                    return 0;
                } else {
                    // Any other setting sorts by created time, newest first, without the favourite
                    // or ignored keys.
                    return Long.compare(o2.getSetsDetailsCardModel().getCreatedtime(), o1.getSetsDetailsCardModel().getCreatedtime());
                }
            }
        });
    }

    /**
     * Removes the entry from both lists without notifying the view, so the caller must refresh.
     * When both fields point at the same list, the second check finds nothing left unless the
     * entry appeared twice.
     */
    public void removeItem(SetsDetailsCombine setsModel) {
        if (setsModelFilterList.contains(setsModel)) {
            setsModelFilterList.remove(setsModel);
        }
        if (setsModelList.contains(setsModel)) {
            setsModelList.remove(setsModel);
        }
    }

    /**
     * Only the shown list is replaced; the search source keeps its old contents.
     */
    public void setList(List<SetsDetailsCombine> modelFilterList) {
        setsModelFilterList = modelFilterList;
        notifyDataSetChanged();
    }

    public List<SetsDetailsCombine> getList() {
        return setsModelFilterList;
    }

    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Maps an adapter position to a list index: 0 gives 0, 1 (the ad) gives 1, 2 gives 1, and 5
     * gives 4.
     */
    public int getActualPos(int pos) {

        if (getItemViewType(pos) == SETS) {
            if (pos == 0) {
                return 0;
            } else {
                return pos - 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Maps a list index to an adapter position: index 0 gives 0 and index 3 gives 4, skipping the
     * ad row at position 1.
     */
    public int getForActivityResult(int pos) {
        if (pos == 0) {
            return 0;
        } else {
            return pos + 1;
        }
    }


    /**
     * Searches setsModelList, not the currently shown list, so each query starts from the full
     * set.
     */
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            constraint = constraint.toString().trim();
            if (constraint != null && constraint.length() > 0) {
                List<SetsDetailsCombine> filterList = new ArrayList<>();
                for (SetsDetailsCombine model : setsModelList) {

                    // Case-insensitive substring match on term or definition; for example, "cat"
                    // matches a term such as "Concatenate".
                    if (model.getSetsDetailsCardModel().getTerm().toLowerCase().contains(constraint.toString().toLowerCase())
                            || model.getSetsDetailsCardModel().getDefination().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filterList.add(model);
                    }

                }
                FilterResults results = new FilterResults();
                results.values = filterList;
                return results;
            }
            FilterResults results = new FilterResults();
            // An empty or blank query returns the source list object itself, so the shown and
            // source fields point at the same list again.
            results.values = setsModelList;
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread after filtering and replaces the shown list with the result.
            setsModelFilterList = (List<SetsDetailsCombine>) results.values;
            notifyDataSetChanged();
        }

    }

}
