package com.zenmevio.freefire.models;

/**
 * Mutable holder for one manual payment record: method name and credential, transaction id, sender
 * credential, device id, status and message, all plain strings. Nothing is validated or parsed
 * here, so status and message hold whatever the source supplied.
 */
public class ManualPurchaseHistoryInstance {
    String method_name, method_credential, transaction_id, sender_credential, device_id, status, message;
    /**
     * All seven parameters are Strings, so the compiler cannot catch swapped arguments such as
     * transaction_id and sender_credential; the order must match the field list.
     */
    public ManualPurchaseHistoryInstance(String method_name, String method_credential, String transaction_id, String sender_credential, String device_id, String status, String message) {
        this.method_name = method_name;
        this.method_credential = method_credential;
        this.transaction_id = transaction_id;
        this.sender_credential = sender_credential;
        this.device_id = device_id;
        this.status = status;
        this.message = message;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getMessage() {
        return message;
    }

    public String getMethod_credential() {
        return method_credential;
    }

    public String getMethod_name() {
        return method_name;
    }

    public String getSender_credential() {
        return sender_credential;
    }

    public String getStatus() {
        return status;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMethod_credential(String method_credential) {
        this.method_credential = method_credential;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public void setSender_credential(String sender_credential) {
        this.sender_credential = sender_credential;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

}
