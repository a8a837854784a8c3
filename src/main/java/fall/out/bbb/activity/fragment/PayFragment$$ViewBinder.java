/*
 * Binds and releases the pay screen's views for a PayFragment on behalf of ButterKnife. bind looks
 * up each required view in the source by its resource id, casts it to the field's declared type
 * and stores it on the target. unbind sets the same fields back to null. Both methods call the
 * parent binder first, so fields declared by the parent fragment are handled before these. bind
 * has to run before the fragment reads any of these fields, and once unbind has run they are all
 * null again.
 */
package fall.out.bbb.activity.fragment;

import butterknife.ButterKnife;

import com.mtim.prm.vbacai.R;

public class PayFragment$$ViewBinder<T extends PayFragment> extends BaseUpPayNewFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so inherited fields such as the amount input are already
        // set before this class's fields are filled.
        super.bind(finder, target, source);
        // findRequiredView raises an error naming the field when the id is absent from the layout,
        // rather than leaving the field null. The quoted text is the field name used in that
        // message, and castView checks the view against the field's type.
        target.rv_pay_type_root = finder.castView(finder.findRequiredView(source, R.id.rv_pay_type_root, "field 'rv_pay_type_root'"), R.id.rv_pay_type_root, "field 'rv_pay_type_root'");
        target.ll_pay_type_way = finder.castView(finder.findRequiredView(source, R.id.ll_pay_type_way, "field 'll_pay_type_way'"), R.id.ll_pay_type_way, "field 'll_pay_type_way'");
        target.tv_user_name_pay = finder.castView(finder.findRequiredView(source, R.id.tv_user_name_pay, "field 'tv_user_name_pay'"), R.id.tv_user_name_pay, "field 'tv_user_name_pay'");
        target.btn_copy = finder.castView(finder.findRequiredView(source, R.id.btn_copy, "field 'btn_copy'"), R.id.btn_copy, "field 'btn_copy'");
        target.ll_sele_money = finder.castView(finder.findRequiredView(source, R.id.ll_sele_money, "field 'll_sele_money'"), R.id.ll_sele_money, "field 'll_sele_money'");
        target.fl_line_down_pay = finder.castView(finder.findRequiredView(source, R.id.fl_line_down_pay, "field 'fl_line_down_pay'"), R.id.fl_line_down_pay, "field 'fl_line_down_pay'");
        target.no_data_root = finder.castView(finder.findRequiredView(source, R.id.no_data_root, "field 'no_data_root'"), R.id.no_data_root, "field 'no_data_root'");
        target.tv_tip_pay = finder.castView(finder.findRequiredView(source, R.id.tv_tip_pay, "field 'tv_tip_pay'"), R.id.tv_tip_pay, "field 'tv_tip_pay'");
        target.sv_pay_root = finder.castView(finder.findRequiredView(source, R.id.sv_pay_root, "field 'sv_pay_root'"), R.id.sv_pay_root, "field 'sv_pay_root'");
        target.btn_refresh_pay = finder.castView(finder.findRequiredView(source, R.id.btn_refresh_pay, "field 'btn_refresh_pay'"), R.id.btn_refresh_pay, "field 'btn_refresh_pay'");
        target.tv_pay_recording = finder.castView(finder.findRequiredView(source, R.id.tv_pay_recording, "field 'tv_pay_recording'"), R.id.tv_pay_recording, "field 'tv_pay_recording'");
        target.tv_transfer = finder.castView(finder.findRequiredView(source, R.id.tv_transfer, "field 'tv_transfer'"), R.id.tv_transfer, "field 'tv_transfer'");
        target.tv_pay_recording_unselect = finder.castView(finder.findRequiredView(source, R.id.tv_pay_recording_unselect, "field 'tv_pay_recording_unselect'"), R.id.tv_pay_recording_unselect, "field 'tv_pay_recording_unselect'");
        target.tv_transfer_unselect = finder.castView(finder.findRequiredView(source, R.id.tv_transfer_unselect, "field 'tv_transfer_unselect'"), R.id.tv_transfer_unselect, "field 'tv_transfer_unselect'");
        target.ll_pay_recording_unselect = finder.castView(finder.findRequiredView(source, R.id.ll_pay_recording_unselect, "field 'll_pay_recording_unselect'"), R.id.ll_pay_recording_unselect, "field 'll_pay_recording_unselect'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is cleared here, which lets the fragment drop its view references
        // when its view is torn down. A field added to bind needs a matching line here.
        super.unbind(target);
        target.rv_pay_type_root = null;
        target.ll_pay_type_way = null;
        target.tv_user_name_pay = null;
        target.btn_copy = null;
        target.ll_sele_money = null;
        target.fl_line_down_pay = null;
        target.no_data_root = null;
        target.tv_tip_pay = null;
        target.sv_pay_root = null;
        target.btn_refresh_pay = null;
        target.tv_pay_recording = null;
        target.tv_transfer = null;
        target.tv_pay_recording_unselect = null;
        target.tv_transfer_unselect = null;
        target.ll_pay_recording_unselect = null;
    }
}
