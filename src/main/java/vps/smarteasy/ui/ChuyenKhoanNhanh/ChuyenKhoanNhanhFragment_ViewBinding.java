/*
 * Connects a ChuyenKhoanNhanhFragment to the widgets in its inflated layout. The constructor finds
 * each widget in the source hierarchy and stores it in the fragment's fields. It then attaches
 * click listeners to six containers and the confirm button, each forwarding to one handler on the
 * fragment. unbind reverses both steps: it nulls the fragment's widget fields and detaches every
 * listener. Each binding can be unbound only once; after that it holds nothing.
 */
package vps.smarteasy.ui.ChuyenKhoanNhanh;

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

public class ChuyenKhoanNhanhFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind call finds null and throws instead of clearing
   * again.
   */
  private ChuyenKhoanNhanhFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the fragment has no
   * fields for them.
   */
  private View lnLoaiTaiKhoanView;

  private View lnDsDaLuuView;

  private View lnTenNganHangView;

  private View lnTypeReportView;

  private View lnTinhThanhView;

  private View lnChiNhanhView;

  private View btnConfirmView;

  @UiThread
  public ChuyenKhoanNhanhFragment_ViewBinding(final ChuyenKhoanNhanhFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error, so a layout mismatch fails here at bind time,
    // not later as a null in the fragment.
    target.txtDanhSachDaLuu = Utils.findRequiredViewAsType(source, R.id.txtDanhSachDaLuu, "field 'txtDanhSachDaLuu'", TextView.class);
    target.txtTaiKhoanNhan = Utils.findRequiredViewAsType(source, R.id.txtTaiKhoanNhan, "field 'txtTaiKhoanNhan'", GoEditText.class);
    target.txtTenKhachHang = Utils.findRequiredViewAsType(source, R.id.txtTenKhachHang, "field 'txtTenKhachHang'", GoEditText.class);
    target.txtTinhTP = Utils.findRequiredViewAsType(source, R.id.txtTinhTP, "field 'txtTinhTP'", TextView.class);
    target.txtChiNhanh = Utils.findRequiredViewAsType(source, R.id.txtChiNhanh, "field 'txtChiNhanh'", TextView.class);
    target.txtMyAcc = Utils.findRequiredViewAsType(source, R.id.txtMyAcc, "field 'txtMyAcc'", TextView.class);
    // Field and id names differ here and on imgClearTaiKhoan, so renaming one side alone breaks
    // the lookup.
    target.txtMyCash = Utils.findRequiredViewAsType(source, R.id.myCash, "field 'txtMyCash'", TextView.class);
    target.edtSoTienChuyen = Utils.findRequiredViewAsType(source, R.id.edtSoTienChuyen, "field 'edtSoTienChuyen'", EditText.class);
    target.edtNoiDungChuyen = Utils.findRequiredViewAsType(source, R.id.edtNoiDungChuyen, "field 'edtNoiDungChuyen'", GoEditText.class);
    target.imgClearTaiKhoan = Utils.findRequiredViewAsType(source, R.id.clearTaiKhoan, "field 'imgClearTaiKhoan'", ImageView.class);
    target.txtTenNganHang = Utils.findRequiredViewAsType(source, R.id.txtTenNganHang, "field 'txtTenNganHang'", TextView.class);
    target.txtLoaiTaiKhoan = Utils.findRequiredViewAsType(source, R.id.txtLoaiTaiKhoan, "field 'txtLoaiTaiKhoan'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // This id is read from the vn.com.vps.smarteasy R class, not the imported vps.smarteasy R used
    // by every other lookup.
    target.edtPin = Utils.findRequiredViewAsType(source, vn.com.vps.smarteasy.R.id.edtPin, "field 'edtPin'", GoEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The clicked container is only looked up, not stored on the fragment. The quoted method name
    // appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.lnLoaiTaiKhoan, "method 'onClickLoaiTaiKhoan'");
    lnLoaiTaiKhoanView = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled. This
    // keeps a quick double tap from running a handler twice.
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
    // The lnTypeReport container opens onClickDanhSachMyAcc, so the id and handler names do not
    // match.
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
        // Unlike the other handlers, onClickConfirm takes no argument, so the clicked view is not
        // passed on.
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChuyenKhoanNhanhFragment target = this.target;
    // Reading the field into a local before nulling it lets the rest of the method still reach the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding the old view tree once its view is
    // gone.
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
    target.txtTenNganHang = null;
    target.txtLoaiTaiKhoan = null;
    target.checkBox = null;
    target.edtPin = null;
    target.radioGroup = null;

    // Each anonymous listener captures the fragment. Detaching the listeners stops any surviving
    // view from keeping the fragment reachable or calling it after unbind.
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
