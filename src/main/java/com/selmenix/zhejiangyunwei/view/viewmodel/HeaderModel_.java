/*
 * Concrete header model. It stores the eight display attributes and optional bind and unbind
 * listeners, creates HeaderView holders for visit_task_deal_header, and takes part in Epoxy's add,
 * bind and unbind lifecycle. Every setter calls onMutation() before writing. addTo records the
 * model's hash so that handlePreBind and handlePostBind can confirm nothing changed after adding
 * or during binding. For that reason equals and hashCode cover every attribute plus whether each
 * listener is set, and Epoxy's diffing uses the same methods to decide which header rows need
 * rebinding.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.selmenix.zhejiangyunwei.R;

public class HeaderModel_ extends HeaderModel implements GeneratedModel<HeaderModel.HeaderView>, HeaderModelBuilder {
    /**
     * handlePostBind calls it with the bound HeaderView; equals and hashCode count it only by
     * whether it is set.
     */
    private OnModelBoundListener<HeaderModel_, HeaderModel.HeaderView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called from unbind after HeaderModel.unbind, which does nothing itself.
     */
    private OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderView> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo and records the hash baseline that both bind-time checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderModel.HeaderView object, final int position) {
    // If, for example, score("90") is called after addTo, hashCode no longer matches the recorded
    // value and this check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HeaderModel.HeaderView object, int position) {
    // The listener runs before the second check, so edits made inside it are caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HeaderModel_ onBind(OnModelBoundListener<HeaderModel_, HeaderModel.HeaderView> onModelBoundListener_epoxyGeneratedModel) {
    // Replacing a listener on a model that is already added goes through onMutation like any
    // attribute change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(HeaderModel.HeaderView object) {
    // super.unbind is the empty HeaderModel.unbind, so the listener call is the only work done
    // here.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeaderModel_ onUnbind(OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderView> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HeaderModel_ bgColor(@ColorInt int bgColor) {
        // Each setter writes in the same order: onMutation first, then the field, then return this
        // for chaining.
        onMutation();
    this.bgColor = bgColor;
    return this;
  }

  @ColorInt
  public int bgColor() {
    return bgColor;
  }

  @Override
  public HeaderModel_ recycleTime(String recycleTime) {
        onMutation();
    this.recycleTime = recycleTime;
    return this;
  }

  public String recycleTime() {
    return recycleTime;
  }

  @Override
  public HeaderModel_ stationName(String stationName) {
        onMutation();
    this.stationName = stationName;
    return this;
  }

  public String stationName() {
    return stationName;
  }

  @Override
  public HeaderModel_ status(String status) {
        onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return status;
  }

  @Override
  public HeaderModel_ creatTime(String creatTime) {
        onMutation();
    this.creatTime = creatTime;
    return this;
  }

  public String creatTime() {
    return creatTime;
  }

  @Override
  public HeaderModel_ mode(String mode) {
        onMutation();
    this.mode = mode;
    return this;
  }

  public String mode() {
    return mode;
  }

  @Override
  public HeaderModel_ score(String score) {
        onMutation();
    // Stored as given; the label text is added only in bind, so equality compares the bare value.
    this.score = score;
    return this;
  }

  public String score() {
    return score;
  }

  @Override
  public HeaderModel_ dealTime(String dealTime) {
        onMutation();
    this.dealTime = dealTime;
    return this;
  }

  public String dealTime() {
    return dealTime;
  }

  @Override
  public HeaderModel_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only narrow the return type to
    // HeaderModel_; EpoxyModel does the work.
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HeaderModel.HeaderView createNewHolder() {
    // Epoxy calls this for each new view; the HeaderView fields stay null until
    // HeaderModel$HeaderView_ViewBinding fills them.
    return new HeaderModel.HeaderView();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Matches the layout in @EpoxyModelClass and applies unless layout(int) overrides it.
    return R.layout.visit_task_deal_header;
  }

  @Override
  public HeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    // 0 is the int default, so field by field a reset model matches a new instance.
    bgColor = 0;
    recycleTime = null;
    stationName = null;
    status = null;
    creatTime = null;
    mode = null;
    score = null;
    dealTime = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderModel_ that = (HeaderModel_) o;
    // Listener identity is ignored, so passing a new lambda on each build leaves equality, and
    // therefore Epoxy's diff, unchanged.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // bgColor is compared as an int; each string compares by content, and null equals only null.
    if (bgColor != that.bgColor) {
      return false;
    }
    if (recycleTime != null ? !recycleTime.equals(that.recycleTime) : that.recycleTime != null) {
      return false;
    }
    if (stationName != null ? !stationName.equals(that.stationName) : that.stationName != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (creatTime != null ? !creatTime.equals(that.creatTime) : that.creatTime != null) {
      return false;
    }
    if (mode != null ? !mode.equals(that.mode) : that.mode != null) {
      return false;
    }
    if (score != null ? !score.equals(that.score) : that.score != null) {
      return false;
    }
    if (dealTime != null ? !dealTime.equals(that.dealTime) : that.dealTime != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with super.hashCode() = h, no listeners, bgColor 0 and all strings null: each of the
    // ten steps multiplies by 31 and adds 0, giving h times 31 to the tenth power, wrapped to int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The color enters the hash directly, so changing it after adding alters hashCode and fails
    // the bind-time check.
    result = 31 * result + bgColor;
    result = 31 * result + (recycleTime != null ? recycleTime.hashCode() : 0);
    result = 31 * result + (stationName != null ? stationName.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (creatTime != null ? creatTime.hashCode() : 0);
    result = 31 * result + (mode != null ? mode.hashCode() : 0);
    result = 31 * result + (score != null ? score.hashCode() : 0);
    result = 31 * result + (dealTime != null ? dealTime.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not printed; the superclass text follows the closing brace.
    return "HeaderModel_{" +
        "bgColor=" + bgColor +
        ", recycleTime=" + recycleTime +
        ", stationName=" + stationName +
        ", status=" + status +
        ", creatTime=" + creatTime +
        ", mode=" + mode +
        ", score=" + score +
        ", dealTime=" + dealTime +
        "}" + super.toString();
  }
}
