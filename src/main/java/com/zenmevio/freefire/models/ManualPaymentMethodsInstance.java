package com.zenmevio.freefire.models;

/**
 * Mutable holder for one manual payment method: id, method name, image link, credential and
 * instruction text, set at construction and changeable through setters.
 */
public class ManualPaymentMethodsInstance {
    String _id, method_name, img_link, credential, instruction;
    /**
     * The parameter id is stored in _id, which get_id and set_id expose.
     */
    public ManualPaymentMethodsInstance(String id, String method_name, String img_link, String credential, String instruction) {
        this._id = id;
        this.method_name = method_name;
        this.img_link = img_link;
        this.credential = credential;
        this.instruction = instruction;
    }

    public String getCredential() {
        return credential;
    }

    public String getImg_link() {
        return img_link;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getMethod_name() {
        return method_name;
    }

    public String get_id() {
        return _id;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setImg_link(String img_link) {
        this.img_link = img_link;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
