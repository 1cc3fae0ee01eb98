/*
 * Wires a ChuyenKhoanNoiBoFragment to its inflated layout. The constructor looks up each required
 * view in the source view, casts it and stores it on the fragment's fields. It also attaches
 * debounced click listeners that call the fragment's confirmTransfer, onClickStockCode and
 * onClickDanhSachDaLuu handlers. The three clickable views are kept in fields so that unbind can
 * detach their listeners later. unbind clears the fragment's view fields and the listener fields,
 * and a second call throws.
 */
package vps.smarteasy.ui.Transfers;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.GoEditText;

public class ChuyenKhoanNoiBoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private ChuyenKhoanNoiBoFragment target;

  private View view7f09009d;

  private View view7f090384;

  private View view7f090347;

  @UiThread
  public ChuyenKhoanNoiBoFragment_ViewBinding(final ChuyenKhoanNoiBoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the layout must contain every one of these views.
    target.txtMyCash = Utils.findRequiredViewAsType(source, R.id.myCash, "field 'txtMyCash'", TextView.class);
    target.txtToAcc = Utils.findRequiredViewAsType(source, R.id.txtToAcc, "field 'txtToAcc'", TextView.class);
    target.txtTenKhachHang = Utils.findRequiredViewAsType(source, R.id.txtTenKhachHang, "field 'txtTenKhachHang'", TextView.class);
    target.edtNoiDungChuyen = Utils.findRequiredViewAsType(source, R.id.edtNoiDungChuyen, "field 'edtNoiDungChuyen'", GoEditText.class);
    target.edtSoTienChuyen = Utils.findRequiredViewAsType(source, R.id.edtSoTienChuyen, "field 'edtSoTienChuyen'", EditText.class);
    // The button is fetched once as a plain View so the same reference serves both as the
    // btnConfirm field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'confirmTransfer'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    view7f09009d = view;
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click has
    // been handled, so a quick double tap on confirm reaches confirmTransfer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmTransfer(clicked);
      }
    });
    target.txtDanhSachDaLuu = Utils.findRequiredViewAsType(source, R.id.txtDanhSachDaLuu, "field 'txtDanhSachDaLuu'", TextView.class);
    target.txtTaiKhoanNhan = Utils.findRequiredViewAsType(source, R.id.txtTaiKhoanNhan, "field 'txtTaiKhoanNhan'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.edtPin = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.edtPin, "field 'edtPin'", GoEditText.class);
    // lnTypeReport has only a click handler and no field on the fragment, so only this binding
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.lnTypeReport, "method 'onClickStockCode'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStockCode(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnDsDaLuu, "method 'onClickDanhSachDaLuu'");
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDanhSachDaLuu(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuyenKhoanNoiBoFragment target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMyCash = null;
    target.txtToAcc = null;
    target.txtTenKhachHang = null;
    target.edtNoiDungChuyen = null;
    target.edtSoTienChuyen = null;
    target.btnConfirm = null;
    target.txtDanhSachDaLuu = null;
    target.txtTaiKhoanNhan = null;
    target.checkBox = null;
    target.edtPin = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous listeners, which capture the fragment.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}
