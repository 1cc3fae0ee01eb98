/*
 * Butterknife binding for ChuyenTienLienNganHang: the constructor looks up fifteen views in the
 * given root and stores them in the target's fields, then attaches debounced click listeners to
 * six container views that forward taps to the target's handlers. It keeps its own references to
 * those six views so unbind can detach their listeners later. unbind may run only once, and after
 * it the target's view fields are null.
 */
package vps.smarteasy.ui.ChuyenTienliennganhang;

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

public class ChuyenTienLienNganHang_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that has already been released.
   */
  private ChuyenTienLienNganHang target;

  /**
   * These six fields hold the clickable views only so unbind can remove their listeners; the
   * target never receives them.
   */
  private View viewDanhSachDaLuu;

  private View viewTenNganHang;

  private View viewDanhSachMyAcc;

  private View viewTinhThanh;

  private View viewChiNhanh;

  private View viewConfirm;

  @UiThread
  public ChuyenTienLienNganHang_ViewBinding(final ChuyenTienLienNganHang target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, so the layout must contain every one of these ids; the
    // quoted string names the field in that error.
    target.txtDanhSachDaLuu = Utils.findRequiredViewAsType(source, R.id.txtDanhSachDaLuu, "field 'txtDanhSachDaLuu'", TextView.class);
    target.txtTaiKhoanNhan = Utils.findRequiredViewAsType(source, R.id.txtTaiKhoanNhan, "field 'txtTaiKhoanNhan'", GoEditText.class);
    target.txtTenKhachHang = Utils.findRequiredViewAsType(source, R.id.txtTenKhachHang, "field 'txtTenKhachHang'", GoEditText.class);
    target.txtTinhTP = Utils.findRequiredViewAsType(source, R.id.txtTinhTP, "field 'txtTinhTP'", TextView.class);
    target.txtChiNhanh = Utils.findRequiredViewAsType(source, R.id.txtChiNhanh, "field 'txtChiNhanh'", GoEditText.class);
    target.txtMyAcc = Utils.findRequiredViewAsType(source, R.id.txtMyAcc, "field 'txtMyAcc'", TextView.class);
    // The field and id names differ here: txtMyCash is bound to R.id.myCash.
    target.txtMyCash = Utils.findRequiredViewAsType(source, R.id.myCash, "field 'txtMyCash'", TextView.class);
    target.edtSoTienChuyen = Utils.findRequiredViewAsType(source, R.id.edtSoTienChuyen, "field 'edtSoTienChuyen'", EditText.class);
    target.edtNoiDungChuyen = Utils.findRequiredViewAsType(source, R.id.edtNoiDungChuyen, "field 'edtNoiDungChuyen'", GoEditText.class);
    target.imgClearTaiKhoan = Utils.findRequiredViewAsType(source, R.id.clearTaiKhoan, "field 'imgClearTaiKhoan'", ImageView.class);
    // edtPin is resolved through the vn.com.vps.smarteasy R class instead of vps.smarteasy.R, so
    // this id must exist in that package's resources.
    target.edtPin = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.edtPin, "field 'edtPin'", GoEditText.class);
    target.txtTenNganHang = Utils.findRequiredViewAsType(source, R.id.txtTenNganHang, "field 'txtTenNganHang'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.txtFee = Utils.findRequiredViewAsType(source, R.id.txtFee, "field 'txtFee'", TextView.class);
    // lnDsDaLuu is a container, not the text view bound above; a tap anywhere on it reaches
    // onClickDanhSachDaLuu.
    view = Utils.findRequiredView(source, R.id.lnDsDaLuu, "method 'onClickDanhSachDaLuu'");
    viewDanhSachDaLuu = view;
    // Butterknife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until the main thread runs the re-enable it posts after a click, so a rapid double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDanhSachDaLuu(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnTenNganHang, "method 'onClickTenNganHang'");
    viewTenNganHang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTenNganHang(v);
      }
    });
    // onClickDanhSachMyAcc is triggered by R.id.lnTypeReport, whose id name differs from the
    // handler's.
    view = Utils.findRequiredView(source, R.id.lnTypeReport, "method 'onClickDanhSachMyAcc'");
    viewDanhSachMyAcc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDanhSachMyAcc(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnTinhThanh, "method 'onClickTinhThanh'");
    viewTinhThanh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTinhThanh(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnChiNhanh, "method 'onClickChiNhanh'");
    viewChiNhanh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChiNhanh(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onClickConfirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other handlers, onClickConfirm takes no View argument, so v is not passed on.
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuyenTienLienNganHang target = this.target;
    // A second unbind fails here instead of nulling fields twice; target is cleared before
    // anything else, so this guard still holds if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.edtPin = null;
    target.txtTenNganHang = null;
    target.checkBox = null;
    target.radioGroup = null;
    target.txtFee = null;

    // The anonymous listeners capture target, so removing them drops the references to it held by
    // views that may outlive it.
    viewDanhSachDaLuu.setOnClickListener(null);
    viewDanhSachDaLuu = null;
    viewTenNganHang.setOnClickListener(null);
    viewTenNganHang = null;
    viewDanhSachMyAcc.setOnClickListener(null);
    viewDanhSachMyAcc = null;
    viewTinhThanh.setOnClickListener(null);
    viewTinhThanh = null;
    viewChiNhanh.setOnClickListener(null);
    viewChiNhanh = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
