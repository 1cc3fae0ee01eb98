/*
 * Wires a ChuyenTienLienKetFragment to its layout. The constructor resolves sixteen widgets into
 * the fragment's fields, including a fee label. It registers seven debounced click listeners, on
 * six containers and the confirm button, each calling one fragment handler. unbind then nulls
 * those fields and removes the listeners. Only the first unbind succeeds; any later call throws.
 */
package vps.smarteasy.ui.ChuyenTienLienKet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vps.smarteasy.R;
import vps.smarteasy.ui.base.GoEditText;

public class ChuyenTienLienKetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; that null is how a repeated unbind is detected.
   */
  private ChuyenTienLienKetFragment target;

  /**
   * These hold the clickable views only so unbind can later set their listeners to null.
   */
  private View lnLoaiTaiKhoanView;

  private View lnDsDaLuuView;

  private View lnTenNganHangView;

  private View lnTypeReportView;

  private View lnTinhThanhView;

  private View lnChiNhanhView;

  private View btnConfirmView;

  /**
   * Marked for the UI thread because it reads and changes views.
   */
  @UiThread
  public ChuyenTienLienKetFragment_ViewBinding(final ChuyenTienLienKetFragment target,
      View source) {
    this.target = target;

    View view;
    // Each call throws when the id is absent or the view has another type, with the quoted field
    // name in the message. Any change to the layout ids must be matched here.
    target.txtDanhSachDaLuu = Utils.findRequiredViewAsType(source, R.id.txtDanhSachDaLuu, "field 'txtDanhSachDaLuu'", TextView.class);
    target.txtTaiKhoanNhan = Utils.findRequiredViewAsType(source, R.id.txtTaiKhoanNhan, "field 'txtTaiKhoanNhan'", GoEditText.class);
    target.txtTenKhachHang = Utils.findRequiredViewAsType(source, R.id.txtTenKhachHang, "field 'txtTenKhachHang'", GoEditText.class);
    target.txtTinhTP = Utils.findRequiredViewAsType(source, R.id.txtTinhTP, "field 'txtTinhTP'", TextView.class);
    target.txtChiNhanh = Utils.findRequiredViewAsType(source, R.id.txtChiNhanh, "field 'txtChiNhanh'", TextView.class);
    target.txtMyAcc = Utils.findRequiredViewAsType(source, R.id.txtMyAcc, "field 'txtMyAcc'", TextView.class);
    // The view ids myCash and clearTaiKhoan do not match their field names, so both must be
    // renamed together.
    target.txtMyCash = Utils.findRequiredViewAsType(source, R.id.myCash, "field 'txtMyCash'", TextView.class);
    target.edtSoTienChuyen = Utils.findRequiredViewAsType(source, R.id.edtSoTienChuyen, "field 'edtSoTienChuyen'", EditText.class);
    target.edtNoiDungChuyen = Utils.findRequiredViewAsType(source, R.id.edtNoiDungChuyen, "field 'edtNoiDungChuyen'", GoEditText.class);
    // Unlike the other lookups, this one takes its id from the vn.com.vps.smarteasy R class.
    target.edtPin = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.edtPin, "field 'edtPin'", GoEditText.class);
    target.imgClearTaiKhoan = Utils.findRequiredViewAsType(source, R.id.clearTaiKhoan, "field 'imgClearTaiKhoan'", ImageView.class);
    target.txtTenNganHang = Utils.findRequiredViewAsType(source, R.id.txtTenNganHang, "field 'txtTenNganHang'", TextView.class);
    target.txtLoaiTaiKhoan = Utils.findRequiredViewAsType(source, R.id.txtLoaiTaiKhoan, "field 'txtLoaiTaiKhoan'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // txtFee is the only widget field here that has no match in the ChuyenKhoanNhanh binding.
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txtFee, "field 'txtFee'", TextView.class);
    // Only the lookup result is kept locally; the quoted handler name labels the error if the
    // container is missing.
    view = Utils.findRequiredView(source, R.id.lnLoaiTaiKhoan, "method 'onClickLoaiTaiKhoan'");
    lnLoaiTaiKhoanView = view;
    // Repeated clicks that land before the first has been handled are ignored, so a handler will
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoaiTaiKhoan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnDsDaLuu, "method 'onClickDanhSachDaLuu'");
    lnDsDaLuuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDanhSachDaLuu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnTenNganHang, "method 'onClickTenNganHang'");
    lnTenNganHangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTenNganHang(p0);
      }
    });
    // The lnTypeReport container triggers onClickDanhSachMyAcc, despite the different names.
    view = Utils.findRequiredView(source, R.id.lnTypeReport, "method 'onClickDanhSachMyAcc'");
    lnTypeReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDanhSachMyAcc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnTinhThanh, "method 'onClickTinhThanh'");
    lnTinhThanhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTinhThanh(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnChiNhanh, "method 'onClickChiNhanh'");
    lnChiNhanhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChiNhanh(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClickConfirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The confirm handler takes no view argument, unlike the six container handlers.
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuyenTienLienKetFragment target = this.target;
    // Taking the fragment into a local first lets the field be cleared at once while the fragment
    // can still be used below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references into the old layout.
    target.txtDanhSachDaLuu = null;
    target.txtTaiKhoanNhan = null;
    target.txtTenKhachHang = null;
    target.txtTinhTP = null;
    target.txtChiNhanh = null;
    target.txtMyAcc = null;
    target.txtMyCash = null;
    target.edtSoTienChuyen = null;
    target.edtNoiDungChuyen = null;
    target.edtPin = null;
    target.imgClearTaiKhoan = null;
    target.txtTenNganHang = null;
    target.txtLoaiTaiKhoan = null;
    target.checkBox = null;
    target.radioGroup = null;
    target.txtFee = null;

    // The anonymous listeners capture the fragment, so removing them breaks the link from the
    // views back to it.
    lnLoaiTaiKhoanView.setOnClickListener(null);
    lnLoaiTaiKhoanView = null;
    lnDsDaLuuView.setOnClickListener(null);
    lnDsDaLuuView = null;
    lnTenNganHangView.setOnClickListener(null);
    lnTenNganHangView = null;
    lnTypeReportView.setOnClickListener(null);
    lnTypeReportView = null;
    lnTinhThanhView.setOnClickListener(null);
    lnTinhThanhView = null;
    lnChiNhanhView.setOnClickListener(null);
    lnChiNhanhView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
