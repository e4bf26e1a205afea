/*
 * Holds one chat entry with a role, its text, a creation time and a loading flag, read and changed
 * through accessors or the public fields. createThinkingMessage yields an assistant placeholder
 * with loading set, whose text and loading state can later be replaced in place.
 */
package com.zenmevio.freefire.models;

public class ChatMessage {
  public String role;
  public String content;
  public long timestamp;
  public boolean loading;

  public ChatMessage(String role, String content) {
    this.role = role;
    this.content = content;
    // Creation time in epoch milliseconds, taken when the object is built; setTimestamp can
    // overwrite it.
    this.timestamp = System.currentTimeMillis();
    this.loading = false;
  }

  public static ChatMessage createThinkingMessage() {
    return new ChatMessage("assistant", "Thinking...", true);
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public boolean isLoading() {
    return loading;
  }

  /**
   * The literal is compared first, so a null role gives false rather than throwing.
   */
  public boolean isUser() {
    return "user".equals(role);
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getRole() {
    return role;
  }

  public ChatMessage(String role, String content, boolean loading) {
    this.role = role;
    this.content = content;
    this.timestamp = System.currentTimeMillis();
    this.loading = loading;
  }
}
