/*
 * Holds one flashcard for display by pairing its SetsDetailsModel with the card's tag name, tag
 * colour and a comma-joined string of image names. Review and list screens call its methods to
 * decide what to show, using the card's own fields together with settings read from AppPref and
 * the filter value in AppConstant.MEMORIZE_SUBSETS_CARD. Nothing is cached, so each call reads the
 * current settings. Parcelling writes the nested card first and then the three strings. Equality
 * and hashing use only the nested card's SetdetailId.
 */
package com.pelvelin.simpleflashcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.pelvelin.simpleflashcards.MyApp;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;

public class SetsDetailsCombine implements Parcelable {
    /**
     * Starts as an empty model so that an instance built with the no-argument constructor has a
     * card to read. The full constructor, the setter and the Parcel constructor all replace it.
     */
    SetsDetailsModel setsDetailsCardModel = new SetsDetailsModel();
    public String Tagname;
    public String Color;
    /**
     * Image names joined by commas. They stay one string for parcelling and are split only when
     * read through getImages.
     */
    public String images;

    public SetsDetailsCombine() {
    }

    public SetsDetailsCombine(SetsDetailsModel setsDetailsCardModel, String Tagname, String Color,String images) {
        this.setsDetailsCardModel = setsDetailsCardModel;
        this.Tagname = Tagname;
        this.Color = Color;
        this.images = images;
    }

    public SetsDetailsModel getSetsDetailsCardModel() {
        return setsDetailsCardModel;
    }

    public void setSetsDetailsCardModel(SetsDetailsModel setsDetailsCardModel) {
        this.setsDetailsCardModel = setsDetailsCardModel;
    }

    public String getTagname() {
        return Tagname;
    }

    public void setTagname(String tagname) {
        this.Tagname = tagname;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    /**
     * Returns null rather than an empty array when no images are stored, which lets
     * showImageReview test for null alone. For example "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"],
     * while "a.jpg," gives ["a.jpg"] because String.split drops trailing empty entries.
     */
    public String[] getImages() {
        if(images == null || images.isEmpty() ) {
            return null;
        }
        else {
            return images.split(",");
        }
    }

    public void setImages(String images) {
        this.images = images;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The write order (card, tag name, colour, images) is the read order the Parcel
        // constructor expects, so both must change together.
        parcel.writeParcelable(this.setsDetailsCardModel, i);
        parcel.writeString(this.Tagname);
        parcel.writeString(this.Color);
        parcel.writeString(this.images);
    }

    protected SetsDetailsCombine(@NonNull Parcel in) {
        setsDetailsCardModel = new SetsDetailsModel();
        // The class loader of SetsDetailsModel lets the parcel rebuild the nested card through its
        // CREATOR.
        setsDetailsCardModel = in.readParcelable(SetsDetailsModel.class.getClassLoader());
        this.Tagname = in.readString();
        this.Color = in.readString();
        this.images = in.readString();
    }

    public static final Creator<SetsDetailsCombine> CREATOR = new Creator<SetsDetailsCombine>() {
        @Override
        public SetsDetailsCombine createFromParcel(Parcel in) {
            return new SetsDetailsCombine(in);
        }

        @Override
        public SetsDetailsCombine[] newArray(int size) {
            return new SetsDetailsCombine[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // isAssignableFrom accepts subclasses as well as this class. Two wrappers are equal when
        // their cards have equal SetdetailId values, whatever their tag, colour or images.
        if (obj != null && SetsDetailsCombine.class.isAssignableFrom(obj.getClass())) {
            SetsDetailsCombine setsDetailsCombine = (SetsDetailsCombine) obj;
            return setsDetailsCardModel.getSetdetailId().equals(setsDetailsCombine.getSetsDetailsCardModel().getSetdetailId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Follows equals by hashing only the card id, and returns 0 when the id is null.
        return setsDetailsCardModel.getSetdetailId() == null ? 0 : setsDetailsCardModel.getSetdetailId().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String checkTag(){
        return getTagname()!= null?getTagname():"None";
    }

    /**
     * True only when examples or url holds text other than whitespace. For example examples = "  "
     * and url = null gives false, while url = "x" gives true.
     */
    public boolean checkAdvance(){
        if(getSetsDetailsCardModel().getExamples()!=null || getSetsDetailsCardModel().getUrl()!=null){
            return (getSetsDetailsCardModel().getExamples() != null && !getSetsDetailsCardModel().getExamples().trim().isEmpty())
                    || (getSetsDetailsCardModel().getUrl() != null && !getSetsDetailsCardModel().getUrl().trim().isEmpty());
        }
        else {
            return false;
        }
    }

    /**
     * Decides whether the card passes the memorised filter. "Memorized" keeps memorised cards,
     * "Not Memorized" keeps the rest and "All" keeps every card, all compared without regard to
     * case. Any other filter value leaves the starting true in place.
     */
    public boolean getDisplayMemorize(){
        boolean boolean_Temp=true;
        if(AppConstant.MEMORIZE_SUBSETS_CARD.equalsIgnoreCase("Memorized")){
            if(getSetsDetailsCardModel().isIsmemorized()){
                boolean_Temp=true;
            }
            else {
                boolean_Temp=false;
            }
        }
        else if(AppConstant.MEMORIZE_SUBSETS_CARD.equalsIgnoreCase("Not Memorized")){
            if(getSetsDetailsCardModel().isIsmemorized()){
                boolean_Temp=false;
            }
            else {
                boolean_Temp=true;
            }
        }
        else if(AppConstant.MEMORIZE_SUBSETS_CARD.equalsIgnoreCase("All")){
            boolean_Temp=true;
        }
        // The hide-ignored setting runs after the filter and can only turn a shown card into a
        // hidden one.
        if(AppPref.getHideIgnore()){
            if(getSetsDetailsCardModel().isIgnored())
            {
                boolean_Temp = false;
            }
        }
        return boolean_Temp;
    }

    /**
     * Same filter as getDisplayMemorize, returned as 1 or 0. Here an unrecognised filter value
     * gives 0 instead of showing the card.
     */
    public int getDisplayMemorize1(){
        boolean boolean_Temp;
        if(AppConstant.MEMORIZE_SUBSETS_CARD.equalsIgnoreCase("Memorized")){
            boolean_Temp=getSetsDetailsCardModel().isIsmemorized();
        }
        else if(AppConstant.MEMORIZE_SUBSETS_CARD.equalsIgnoreCase("Not Memorized")){
            boolean_Temp=!getSetsDetailsCardModel().isIsmemorized();
        }
        else
        {
            if(AppConstant.MEMORIZE_SUBSETS_CARD.equalsIgnoreCase("All")){
                boolean_Temp=true;
            }
            else {
                boolean_Temp=false;
            }
        }
        if(AppPref.getHideIgnore()){
            if(getSetsDetailsCardModel().isIgnored())
            {
                boolean_Temp = false;
            }
        }
        return boolean_Temp?1:0;
    }

    public boolean getDisplayTerm(){
        return !AppPref.getHideTerm();
    }

    public boolean getDisplayDefinition(){
        return !AppPref.getHideDefinition();
    }

    public boolean showDisplayExample(){
        return AppPref.getShowExamples();
    }

    /**
     * Delegates the test of the examples text to AppConstant.checkIfStringNotNull.
     */
    public boolean showExample(){
        if(AppConstant.checkIfStringNotNull(getSetsDetailsCardModel().getExamples())){
            return true;
        }else {
            return false;
        }
    }

    /**
     * True exactly when getImages returns an array, which means images is neither null nor empty.
     */
    public boolean showImageReview(){
        return getImages()!=null?true:false;
    }

    public String getDueDate(){
        return AppConstant.getLongToStringDate(getSetsDetailsCardModel().getDuetoreview());
    }

    /**
     * Picks the side shown first. When the reveal-definitions setting is on the definition leads,
     * otherwise the term does. getDefTermAns returns the other side.
     */
    public String getDefTerm(){
        if(AppPref.getReviewSettingsRevealCardDefinitions()){
            return getSetsDetailsCardModel().getDefination();
        }
        else {
            return getSetsDetailsCardModel().getTerm();
        }

    }

    public String getDefTermAns(){
        if(AppPref.getReviewSettingsRevealCardDefinitions()){
            return getSetsDetailsCardModel().getTerm();
        }
        else {
            return getSetsDetailsCardModel().getDefination();
        }

    }

    /**
     * With the random-side setting on, i = 0 puts the term first and any other i puts the
     * definition first. With it off the term always leads. getDefTermRandomAns gives the opposite
     * side for the same i.
     */
    public String getDefTermRandom(int i){
        if(AppPref.getReviewSettingsRevealRandomSide()){
            if(i==0)
            {
                return getSetsDetailsCardModel().getTerm();
            }
            else {
                return getSetsDetailsCardModel().getDefination();
            }
        }
        else {
            return getSetsDetailsCardModel().getTerm();
        }
    }

    public String getDefTermRandomAns(int i){
        if(AppPref.getReviewSettingsRevealRandomSide()){
            if(i==0)
            {
                return getSetsDetailsCardModel().getDefination();
            }
            else {
                return getSetsDetailsCardModel().getTerm();
            }
        }
        else {
            return getSetsDetailsCardModel().getDefination();
        }
    }

    public String isIgnoredSubSets(){
        // Returns the menu label for the action that flips the ignored state.
        return getSetsDetailsCardModel().isIgnored()?"Remove from ignored":"Add ignored";
    }

    /**
     * Stores "#ffffff" into Color when it is null, so the fallback stays set on the object after
     * the call. A string that Color.parseColor cannot read makes it throw
     * IllegalArgumentException.
     */
    public int getColorCode(){
        if(Color ==null){
            Color = "#ffffff";
        }
        return android.graphics.Color.parseColor(getColor());
    }

    /**
     * Maps the "Small" and "Large" settings, compared without regard to case, to dimension
     * resources in pixels. Any other value falls back to the middle size.
     */
    public float  listReviewTextSize(){
        float f;
        if (AppPref.getReviewSettingsListReviewTextSize().equalsIgnoreCase("Small")) {
            f = MyApp.getContext().getResources().getDimension(R.dimen._10sdp);
        } else if (AppPref.getReviewSettingsListReviewTextSize().equalsIgnoreCase("Large")) {
            f = MyApp.getContext().getResources().getDimension(R.dimen._22sdp);
        }
        else
        {
            f = MyApp.getContext().getResources().getDimension(R.dimen._14sdp);
        }
        return f;
    }

    public float  BasicReviewTextSize(){
        float f;
        if (AppPref.getBasicReviewTextSize().equalsIgnoreCase("Small")) {
            f = MyApp.getContext().getResources().getDimension(R.dimen._12sdp);
        } else if (AppPref.getBasicReviewTextSize().equalsIgnoreCase("Large")) {
            f = MyApp.getContext().getResources().getDimension(R.dimen._30sdp);
        }
        else
        {
            f = MyApp.getContext().getResources().getDimension(R.dimen._20sdp);
        }
        return f;
    }

    /**
     * When the write-term setting is on, the definition is the prompt returned by
     * getWriteDefinition and the term is the answer returned here. When it is off the roles swap.
     */
    public String  getWriteTerm(){
      if(AppPref.getWritingReviewWriteTerm())
      {
          return getSetsDetailsCardModel().getTerm();
      }
      else
      {
          return getSetsDetailsCardModel().getDefination();
      }
    }

    public String  getWriteDefinition(){
        if(AppPref.getWritingReviewWriteTerm())
        {
            return getSetsDetailsCardModel().getDefination();
        }
        else
        {
            return getSetsDetailsCardModel().getTerm();
        }
    }
}
