// Stand-in for xpopupext's CityPickerPopup (com.lxj.xpopupext.popup; library not on a package
// registry): a bottom sheet with province / city / area wheels (android.widget.NumberPicker);
// each change goes to onCityChange, "确定" to onCityConfirm and closes. The places come from the
// app's assets/province.json when present, in the library's form
// [{"name": province, "city": [{"name": city, "area": [area, ...]}]}], else from a short built-in
// list.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.PopupViews;
import com.lxj.xpopupext.listener.CityPickerListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerPopup extends BottomPopupView {
    private CityPickerListener cityPickerListener;

    private final List<Place> provinces = new ArrayList<>();
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker areaWheel;

    /** A named place with the places under it. */
    private static final class Place {
        final String name;
        final List<Place> children = new ArrayList<>();

        Place(String name) {
            this.name = name;
        }
    }

    public CityPickerPopup(Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        cityPickerListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        Context ctx = getContext();
        loadPlaces(ctx);
        LinearLayout card = PopupViews.card(ctx, true);
        LinearLayout bar = PopupViews.row(ctx);
        TextView cancel = PopupViews.button(ctx, "取消", PopupViews.MUTED);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = PopupViews.button(ctx, "确定", PopupViews.ACCENT);
        confirm.setOnClickListener(v -> {
            if (cityPickerListener != null) {
                cityPickerListener.onCityConfirm(province().name, city().name, area(), v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(confirm);
        card.addView(bar);

        LinearLayout wheels = PopupViews.row(ctx);
        wheels.setGravity(Gravity.CENTER);
        provinceWheel = wheel(ctx, wheels);
        cityWheel = wheel(ctx, wheels);
        areaWheel = wheel(ctx, wheels);
        card.addView(wheels);
        popupContentBox.addView(card);

        fill(provinceWheel, provinces);
        fill(cityWheel, province().children);
        fill(areaWheel, city().children);
        provinceWheel.setOnValueChangedListener((p, o, n) -> {
            fill(cityWheel, province().children);
            fill(areaWheel, city().children);
            changed();
        });
        cityWheel.setOnValueChangedListener((p, o, n) -> {
            fill(areaWheel, city().children);
            changed();
        });
        areaWheel.setOnValueChangedListener((p, o, n) -> changed());
    }

    private void changed() {
        if (cityPickerListener != null) {
            cityPickerListener.onCityChange(province().name, city().name, area());
        }
    }

    private Place province() {
        return provinces.get(provinceWheel.getValue());
    }

    private Place city() {
        List<Place> cities = province().children;
        return cities.isEmpty() ? province() : cities.get(Math.min(cityWheel.getValue(), cities.size() - 1));
    }

    private String area() {
        List<Place> areas = city().children;
        return areas.isEmpty() ? "" : areas.get(Math.min(areaWheel.getValue(), areas.size() - 1)).name;
    }

    private static NumberPicker wheel(Context ctx, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(ctx);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Shows the names on a wheel and goes back to its first entry. */
    private static void fill(NumberPicker wheel, List<Place> places) {
        String[] names = new String[Math.max(1, places.size())];
        names[0] = "";
        for (int i = 0; i < places.size(); i++) {
            names[i] = places.get(i).name;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private void loadPlaces(Context ctx) {
        provinces.clear();
        try (InputStream in = ctx.getAssets().open("province.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray ps = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < ps.length(); i++) {
                JSONObject p = ps.getJSONObject(i);
                Place province = new Place(p.getString("name"));
                JSONArray cs = p.optJSONArray("city");
                for (int j = 0; cs != null && j < cs.length(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    Place city = new Place(c.getString("name"));
                    JSONArray as = c.optJSONArray("area");
                    for (int k = 0; as != null && k < as.length(); k++) {
                        city.children.add(new Place(as.getString(k)));
                    }
                    province.children.add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            provinces.clear();
        }
        if (provinces.isEmpty()) {
            for (String line : BUILT_IN) {
                String[] pc = line.split(":");
                Place province = new Place(pc[0]);
                for (String cityLine : pc[1].split(";")) {
                    String[] ca = cityLine.split("=");
                    Place city = new Place(ca[0]);
                    for (String a : ca[1].split(",")) {
                        city.children.add(new Place(a));
                    }
                    province.children.add(city);
                }
                provinces.add(province);
            }
        }
    }

    /** Fallback places: "province:city=area,area;city=area,...". */
    private static final String[] BUILT_IN = {
            "北京市:北京市=东城区,西城区,朝阳区,丰台区,石景山区,海淀区",
            "天津市:天津市=和平区,河东区,河西区,南开区,河北区,红桥区",
            "上海市:上海市=黄浦区,徐汇区,长宁区,静安区,普陀区,浦东新区",
            "重庆市:重庆市=渝中区,江北区,南岸区,沙坪坝区,九龙坡区,渝北区",
            "广东省:广州市=越秀区,海珠区,荔湾区,天河区,白云区;深圳市=罗湖区,福田区,南山区,宝安区,龙岗区",
            "浙江省:杭州市=上城区,拱墅区,西湖区,滨江区,余杭区;宁波市=海曙区,江北区,鄞州区",
            "江苏省:南京市=玄武区,秦淮区,建邺区,鼓楼区;苏州市=姑苏区,虎丘区,吴中区,相城区",
            "四川省:成都市=锦江区,青羊区,金牛区,武侯区,成华区",
            "湖北省:武汉市=江岸区,江汉区,硚口区,汉阳区,武昌区,洪山区",
            "陕西省:西安市=新城区,碑林区,莲湖区,雁塔区,未央区",
    };
}
