/*
 * Holds one reward as the presenter sees it: ids for the reward, company, course, chapter and
 * action, display data such as channel, image, title and text, a rating option id, a delay kept as
 * text, and the seen and showMultipleTimes flags. The @Parcel annotation lets
 * RewardViewModel$$Parcelable copy it field by field. That is why the fields are package-private
 * and a no-arg constructor exists. After construction only seen can change, through setSeen.
 */
package com.mivetor.app.models.viewmodels;

import org.parceler.Parcel;

@Parcel
public class RewardViewModel {
    
    String rewardId;
    String companyId;
    
    String courseId;
    String chapterId;
    String actionId;

    String eventData;
    /**
     * BasePresenter calls equals on this value to compare it with "rating" and "inapp", so a
     * non-null reward is expected to carry a non-null channel.
     */
    String channel;
    String imageUrl;
    
    String title;
    String text;

    String ratingOptionId;
    boolean seen;
    boolean showMultipleTimes;
    
    String delay;

    /**
     * Parameter order differs from field order: delay comes before the two flags, so positional
     * callers must follow this signature.
     */
    public RewardViewModel(
            String rewardId,
            String companyId, String courseId, String chapterId, String actionId,
            String eventData, String channel,
            String imageUrl, String title, String text, String ratingOptionId,
            String delay, boolean seen, boolean showMultipleTimes) {
        this.rewardId = rewardId;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.eventData = eventData;
        this.channel = channel;
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
        this.ratingOptionId = ratingOptionId;
        this.seen = seen;
        this.showMultipleTimes = showMultipleTimes;
        this.delay = delay;
    }

    /**
     * Used by RewardViewModel$$Parcelable.read, which sets fields directly afterwards. Until then
     * every String is null and both flags are false.
     */
    public RewardViewModel() {
    
    }
    
    public String getActionId() {
      return actionId;
    }
    
    public String getChannel() {
      return channel;
    }
    
    public String getChapterId() {
      return chapterId;
    }
    
    public String getCompanyId() {
      return companyId;
    }
    
    public String getCourseId() {
      return courseId;
    }
    
    public String getDelay() {
      return delay;
    }
    
    public String getEventData() {
      return eventData;
    }
    
    public String getImageUrl() {
      return imageUrl;
    }
    
    public String getRatingOptionId() {
      return ratingOptionId;
    }
    
    public String getRewardId() {
      return rewardId;
    }
    
    public String getText() {
      return text;
    }
    
    public String getTitle() {
      return title;
    }
    
    public boolean isSeen() {
        return seen;
    }
    
    public boolean isShowMultipleTimes() {
        return showMultipleTimes;
    }
    
    /**
     * BasePresenter passes true when a reward is rated or marked seen, which keeps a rating reward
     * out of later showNextReward picks.
     */
    public void setSeen(boolean value) {
        seen = value;
    }
}
