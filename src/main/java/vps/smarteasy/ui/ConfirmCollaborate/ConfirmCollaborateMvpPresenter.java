/*
 * Presenter calls for the confirmation screen: load contracts, confirm one by id with a type and
 * OTP, request an OTP, clear login data.
 */
package vps.smarteasy.ui.ConfirmCollaborate;

import android.view.View;

import vps.smarteasy.ui.base.MvpPresenter;

public interface ConfirmCollaborateMvpPresenter<V extends ConfirmCollaborateMvpView> extends MvpPresenter<V> {
    void DE_LoanGetListConfirm();

    void DE_LoanUpdateConfirm(String ID, String Type, String contentconfirm);

    void getOTP(View v);

    void clearInfoWhenLogout();
}
