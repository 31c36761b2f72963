/*
 * Full-screen dialog that shows gas sensor readings as cards in a three-column grid. It starts
 * from the list passed in through getNewInstance's arguments. It then registers itself as an
 * IGasSensorWatcher on a hosting ControlX30Activity, so each new list replaces the field and
 * refreshes the adapter; it unregisters in onDestroyView. The window is non-focusable while it is
 * built and copies the activity's system UI flags, then becomes focusable once shown. Tapping the
 * background dismisses the dialog, while taps on the panel are swallowed.
 */
package com.zentebex.rentetro.app.page.gas;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.constant.GasSensorData;
import com.zentebex.rentetro.app.page.ControlX30Activity;

import java.util.ArrayList;

public class GasInfoDialogFragment extends DialogFragment implements IGasSensorWatcher {
    /**
     * Bundle key shared by getNewInstance, which writes the list, and onViewCreated, which reads
     * it.
     */
    public static String SENSOR_DATA_KEY = "sensor_datas";
    /**
     * The adapter reads this field on every bind, so swapping the reference followed by a notify
     * is enough for new data to show.
     */
    ArrayList<GasSensorData> gasSensorDatas = new ArrayList<>();
    RecyclerView rvGas;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception from the style call is printed and creation continues.
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.my_fragment_dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-focusable window is added without taking focus. Together with the copied system UI
        // flags, this keeps the activity's hidden bars from reappearing when the dialog opens.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());

        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Once shown, the flag is cleared and the new attributes are pushed to the window
                // manager, so the dialog can take key input.
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
                wm.updateViewLayout(getDialog().getWindow().getDecorView(), getDialog().getWindow().getAttributes());
            }
        });
        return inflater.inflate(R.layout.fragment_gas_info_dialog, container, false);
    }

    private void hideSystemUI() {
        View decorView = getDialog().getWindow().getDecorView();
        // 5894 is the bitwise OR of the six flags below (256+512+1024+2+4+4096), so the call is
        // skipped when exactly those flags are already applied.
        if (decorView.getSystemUiVisibility() != 5894) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  //隐藏导航按键
                    | View.SYSTEM_UI_FLAG_FULLSCREEN  //隐藏通知栏
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; //拉出后自动隐藏系统ui
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the background area closes the dialog.
        view.findViewById(R.id.clcik_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An empty listener consumes taps on the panel so they never reach the background that
        // dismisses the dialog.
        view.findViewById(R.id.pannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Precondition: the arguments were set through getNewInstance with a non-null list,
        // because getItemCount reads this field directly.
        gasSensorDatas = (ArrayList<GasSensorData>) getArguments().getSerializable(SENSOR_DATA_KEY);
        rvGas = view.findViewById(R.id.rv_gas_info);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rvGas.setLayoutManager(layoutManager);
        GasInfoAdapter gasInfoAdapter = new GasInfoAdapter();
        rvGas.setAdapter(gasInfoAdapter);
        // Registration comes after the adapter is attached, so onDataChange always has an adapter
        // to notify.
        registerSensorData();
    }

    @Override
    public void onStart() {
        super.onStart();
        //全屏显示代码
        int widthTotal = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int heightTotal = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        getDialog().getWindow().setLayout(widthTotal, heightTotal);


    }

    @Override
    public void onDataChange(ArrayList<GasSensorData> gasSensorDatas) {
        this.gasSensorDatas = gasSensorDatas;
        // rvGas is null until onViewCreated, so an update that arrives earlier only replaces the
        // list.
        if (rvGas != null)
            rvGas.getAdapter().notifyDataSetChanged();
    }

    void registerSensorData() {
        // Only a ControlX30Activity host supplies live updates; under any other activity the
        // dialog shows just its initial list.
        if (getActivity() instanceof ControlX30Activity)
            ((ControlX30Activity) getActivity()).registerGasSensorWatcher(this);
    }

    void unregisterSensorData() {
        if (getActivity() instanceof ControlX30Activity)
            ((ControlX30Activity) getActivity()).unRegisterGasSensorWatcher(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view stops updates from reaching a RecyclerView that no
        // longer exists.
        unregisterSensorData();
    }

    class GasInfoAdapter extends RecyclerView.Adapter<GasInfoViewHodler> {
        @NonNull
        @Override
        public GasInfoViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gas_info_card, parent, false);
            GasInfoViewHodler hodler = new GasInfoViewHodler(view);
            return hodler;
        }

        @Override
        public void onBindViewHolder(@NonNull GasInfoViewHodler holder, int position) {
            // Each character of the name is sized by its class: uppercase at 15 dip, lowercase
            // letters and digits at 9 dip, anything else at the TextView's own size. For "CO2",
            // the C and O get 15 and the 2 gets 9, so the digit is drawn as a small trailing
            // figure.
            GasSensorData sensorData = gasSensorDatas.get(position);
            String name = sensorData.getName();
            SpannableString spannableString = new SpannableString(name);
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c)) {
                    spannableString.setSpan(new AbsoluteSizeSpan(15, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (Character.isLowerCase(c) || Character.isDigit(c)) {
                    spannableString.setSpan(new AbsoluteSizeSpan(9, true), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            holder.tvName.setText(spannableString);
            holder.tvUnit.setText(sensorData.getUnit());
            holder.tvValue.setText(sensorData.getValue());
            // Status 1 shows the value in amber and 2 (alarm) in red; any other status, including
            // 0, shows it in white.
            switch (sensorData.getAlarmStatus()) {
                case 1:
                    holder.tvValue.setTextColor(0xffffd24e);
                    break;
                case 2:
                    //报警
                    holder.tvValue.setTextColor(0xffff0000);
                    break;
                default:
                    holder.tvValue.setTextColor(0xffffffff);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return gasSensorDatas.size();
        }
    }

    /**
     * Caches the three TextViews of one card layout so binding does not repeat the lookups.
     */
    class GasInfoViewHodler extends RecyclerView.ViewHolder {
        TextView tvName, tvValue, tvUnit;

        public GasInfoViewHodler(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_gas_name);
            tvValue = itemView.findViewById(R.id.tv_item_gas_value);
            tvUnit = itemView.findViewById(R.id.tv_item_gas_unit);
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }

    /**
     * Factory that puts the list into the arguments bundle, so it is kept when the fragment is
     * re-created; the list is stored as a Serializable ArrayList.
     */
    public static GasInfoDialogFragment getNewInstance(ArrayList<GasSensorData> gasSensorDatas) {
        GasInfoDialogFragment fragment = new GasInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SENSOR_DATA_KEY, gasSensorDatas);
        fragment.setArguments(bundle);
        return fragment;
    }
}
