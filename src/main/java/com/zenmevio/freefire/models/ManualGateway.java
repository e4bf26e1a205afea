/*
 * Describes a manually handled payment option: a key, display name, instructions, account details,
 * a QR code URL and a sort position, all set by the constructor and exposed through getters.
 */
package com.zenmevio.freefire.models;

public class ManualGateway {
  public String key;
  public String name;
  public String instructions;
  public String accountInfo;
  public String qrCodeUrl;
  /**
   * Sort position supplied by the caller; nothing in this class orders by it.
   */
  public int sortOrder;

  public ManualGateway(String key, String name, String instructions, String accountInfo, String qrCodeUrl, int sortOrder) {
    this.key = key;
    this.name = name;
    this.instructions = instructions;
    this.accountInfo = accountInfo;
    this.qrCodeUrl = qrCodeUrl;
    this.sortOrder = sortOrder;
  }

  public String getInstructions() {
    return instructions;
  }

  public String getQrCodeUrl() {
    return qrCodeUrl;
  }

  public String getAccountInfo() {
    return accountInfo;
  }

  public String getName() {
    return name;
  }

  public int getSortOrder() {
    return sortOrder;
  }

  public String getKey() {
    return key;
  }
}
