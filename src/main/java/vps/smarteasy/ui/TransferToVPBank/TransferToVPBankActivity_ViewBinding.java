/*
 * ButterKnife binding for the transfer activity: the constructor looks up each required view by
 * resource id in the given source view and stores it in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's handler methods. The three clickable
 * views are kept in this object so unbind can detach their listeners and then null every bound
 * field.
 */
package vps.smarteasy.ui.TransferToVPBank;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;

public class TransferToVPBankActivity_ViewBinding implements Unbinder {
  private TransferToVPBankActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View lnDsDaLuuView;

  private View lnTypeReportView;

  private View btnConfirmView;

  @UiThread
  public TransferToVPBankActivity_ViewBinding(final TransferToVPBankActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error.
    target.txtDanhSachDaLuu = Utils.findRequiredViewAsType(source, R.id.txtDanhSachDaLuu, "field 'txtDanhSachDaLuu'", TextView.class);
    target.txtTaiKhoanNhan = Utils.findRequiredViewAsType(source, R.id.txtTaiKhoanNhan, "field 'txtTaiKhoanNhan'", EditText.class);
    target.txtTenKhachHang = Utils.findRequiredViewAsType(source, R.id.txtTenKhachHang, "field 'txtTenKhachHang'", TextView.class);
    target.txtTinhTP = Utils.findRequiredViewAsType(source, R.id.txtTinhTP, "field 'txtTinhTP'", TextView.class);
    target.txtChiNhanh = Utils.findRequiredViewAsType(source, R.id.txtChiNhanh, "field 'txtChiNhanh'", TextView.class);
    target.txtMyAcc = Utils.findRequiredViewAsType(source, R.id.txtMyAcc, "field 'txtMyAcc'", TextView.class);
    // The field name and the layout id differ here: txtMyCash is filled from R.id.myCash.
    target.txtMyCash = Utils.findRequiredViewAsType(source, R.id.myCash, "field 'txtMyCash'", TextView.class);
    target.edtSoTienChuyen = Utils.findRequiredViewAsType(source, R.id.edtSoTienChuyen, "field 'edtSoTienChuyen'", EditText.class);
    target.edtNoiDungChuyen = Utils.findRequiredViewAsType(source, R.id.edtNoiDungChuyen, "field 'edtNoiDungChuyen'", EditText.class);
    target.imgClearTaiKhoan = Utils.findRequiredViewAsType(source, R.id.clearTaiKhoan, "field 'imgClearTaiKhoan'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.lnDsDaLuu, "method 'onClickDanhSachDaLuu'");
    lnDsDaLuuView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDanhSachDaLuu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnTypeReport, "method 'onClickDanhSachMyAcc'");
    lnTypeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDanhSachMyAcc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClickConfirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the two other handlers, onClickConfirm receives no view argument.
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferToVPBankActivity target = this.target;
    // A second unbind call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that this guard sees the binding as released even if a
    // later step throws.
    this.target = null;

    target.txtDanhSachDaLuu = null;
    target.txtTaiKhoanNhan = null;
    target.txtTenKhachHang = null;
    target.txtTinhTP = null;
    target.txtChiNhanh = null;
    target.txtMyAcc = null;
    target.txtMyCash = null;
    target.edtSoTienChuyen = null;
    target.edtNoiDungChuyen = null;
    target.imgClearTaiKhoan = null;
    target.checkBox = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the activity.
    lnDsDaLuuView.setOnClickListener(null);
    lnDsDaLuuView = null;
    lnTypeReportView.setOnClickListener(null);
    lnTypeReportView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
