/*
 * Mutable purchase record that the game fills and passes to IChannel.pay. Nothing is validated, so
 * an unset string is null and an unset price is 0.
 */
package com.sollarix.psdk.bean;

/**
 * One purchase: the product, its price in fen and the game's order id.
 */
public class Payment {

    private String productId;
    private String productName;
    /**
     * JYImplTest expects an empty or "0" description to be replaced by the product name.
     */
    private String productDesc;
    /**
     * A whole number of fen: 648 fen is 6.48 yuan.
     */
    private int productPrice;
    /**
     * JYImplTest expects this to reach the ElManager pay bean unchanged as cp_order_no.
     */
    private String orderId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
