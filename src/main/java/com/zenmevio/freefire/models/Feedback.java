/*
 * Carries one feedback entry: sender name, message text, a timestamp kept as a string and an
 * integer rating, all set once through the constructor and read through getters.
 */
package com.zenmevio.freefire.models;

public class Feedback {
  public String name;
  public String message;
  public String timestamp;
  public int rating;

  public Feedback(String name, String message, String timestamp, int rating) {
    this.name = name;
    this.message = message;
    this.timestamp = timestamp;
    this.rating = rating;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public String getName() {
    return name;
  }

  public int getRating() {
    return rating;
  }

  public String getMessage() {
    return message;
  }
}
