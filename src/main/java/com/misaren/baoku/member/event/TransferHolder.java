/*
 * Mutable wrapper around a single TransferModel, set at construction and replaceable through
 * setTransfer.
 */
package com.misaren.baoku.member.event;

import com.misaren.baoku.member.model.baoku.TransferModel;

public class TransferHolder {
    private TransferModel transfer;

    public TransferHolder(TransferModel transfer) {
        this.transfer = transfer;
    }

    public TransferModel getTransfer() {
        return transfer;
    }

    public void setTransfer(TransferModel transfer) {
        this.transfer = transfer;
    }
}
