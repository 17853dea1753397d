/*
 * Payload carrying one current day number, fixed at construction.
 */
package com.mivetor.app.models.api;

public class UnclockNextChapter {
  private final int currentDay;

  public UnclockNextChapter(int currentDay) {
    this.currentDay = currentDay;
  }
}
