package com.mivetor.app.models.api;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.DateFormatter;

/**
 * Search hit for one course. Deadlines and start time are epoch milliseconds, and a value of 0 or
 * less means unset.
 */
public class SearchResult {
  private String courseId;
  private List<SearchHit> hits;
  private double maxScore;
  private double score;
  private String title;
  private String subtitle;
  private boolean isMivetorLearn;
  private String imageUrl;
  private String companyId;
  private String companyName;
  private long absoluteDeadline;
  private long relativeDeadline;
  private long startedAt;

  public final String getCompanyId() {
    return this.companyId;
  }

  public final String getCompanyName() {
    return this.companyName;
  }

  public final String getCourseId() {
    return this.courseId;
  }

  // The earlier of the absolute deadline and the start time plus the relative deadline in days
  // when both are set, matching isExpired; otherwise whichever one is set
  public final String getDeadlineText() {
    long d = this.absoluteDeadline;
    long dd = this.startedAt;
    // Converts the relative deadline from days to milliseconds. For example, 3 days becomes
    // 259,200,000 ms.
    long ddd = TimeUnit.DAYS.toMillis(this.relativeDeadline);
    // When one is unset, Math.max means an unset absolute deadline of 0 never wins over the
    // start-based deadline.
    return DateFormatter.formatMonthDayYear(d > 0 && dd > 0 && ddd > 0 ? Math.min(d,dd+ddd) : Math.max(d,dd+ddd));
  }

  public final List<SearchHit> getHits() {
    return this.hits;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean isExpired() {
    // Either deadline alone can expire the course. A value of 0 or less switches that check off,
    // so a course with no deadlines is never expired.
    return (this.absoluteDeadline > 0 && this.absoluteDeadline < System.currentTimeMillis()) || (this.startedAt > 0 && this.relativeDeadline > 0 && this.startedAt + TimeUnit.DAYS.toMillis(this.relativeDeadline) < System.currentTimeMillis());
  }

  public final boolean isMivetorLearn() {
    return this.isMivetorLearn;
  }
}
