/*
 * Backs a list view of data-pack rows held as DataModel objects. It binds each row to the
 * show_item layout and lets the user narrow the rows with a text filter. The constructor keeps the
 * caller's list as the live list that is shown, and copies its contents into a second list that
 * serves as the unfiltered master; filter rebuilds the live list from that copy and then notifies
 * the view. getView reuses rows through a ViewHolder. Both a row and its Buy button open
 * SecondActivity, and secondActivityData packs every field of the tapped row into the intent.
 */
package mobi.zentalia.dataplanpak.activity.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.zentalia.dataplanpak.R;
import mobi.zentalia.dataplanpak.activity.Database.PrefManager;
import mobi.zentalia.dataplanpak.activity.SecondActivity;

public class DataAdapterSearch extends BaseAdapter {
    Context mContext;

    LayoutInflater inflater;
    /**
     * Index into mThumbIds for the row icon, so it must be between 0 and 5; it is also forwarded
     * unchanged to SecondActivity as the imgId extra.
     */
    private int imgID;
    /**
     * Not used for display; it is only passed on to SecondActivity under the extra key tableNmae.
     */
    private String tableName;
    private PrefManager prefManager;
    /**
     * The list that the adapter counts and shows. It is the same object the caller passed in, so
     * filter clears and refills the caller's list as well.
     */
    private List<DataModel> dataObjectlist = null;

    /**
     * Snapshot of the rows taken at construction and not changed afterwards, so every filter
     * starts again from the full set rather than from the last result.
     */
    private ArrayList<DataModel> arraylist;

    /**
     * Six entries that all hold the same drawable, so any valid imgID gives the same icon.
     */
    private Integer[] mThumbIds = {
            R.drawable.up_down_, R.drawable.up_down_, R.drawable.up_down_,
            R.drawable.up_down_, R.drawable.up_down_, R.drawable.up_down_
    };

    public DataAdapterSearch(Context context,
                            List<DataModel> listdata, int imgId, String tblName) {
        this.mContext = context;
        this.dataObjectlist = listdata;
        inflater = LayoutInflater.from(mContext);
        // The rows are copied into a new list here; later changes made directly to the passed list
        // do not reach this copy.
        this.arraylist = new ArrayList<DataModel>();
        this.arraylist.addAll(listdata);
        this.imgID = imgId;
        this.tableName = tblName;
        prefManager = new PrefManager (mContext);
    }

    /**
     * Caches the looked-up child views in the row's tag, so a reused row skips findViewById on
     * every bind.
     */
    private static class ViewHolder {
        TextView tvDataVolume;
        TextView tvValidity;
        TextView tvTaka;
        TextView tvVat;
        Button btnBuy;
        TextView tvOthers;
        TextView tvPackage;
        ImageView imgView;
    }

    @Override
    public int getCount() {
        return dataObjectlist.size();
    }

    @Override
    public DataModel getItem(int position) {
        return dataObjectlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the id of a given model changes when filter shortens
        // or reorders the live list.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means no row is available for reuse, so one is inflated and its holder
        // stored as the tag; otherwise the holder stored earlier is read back.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.show_item, null);
            // Locate the views in show_item.xml
            holder.tvDataVolume = view.findViewById(R.id.textViewData);

            holder.tvTaka = view.findViewById(R.id.textViewTaka);
            holder.tvValidity = view.findViewById(R.id.textViewPackageValidity);
            holder.tvPackage = view.findViewById(R.id.textViewPackageName);

            holder.btnBuy = view.findViewById(R.id.buttonBuy);
            holder.imgView = view.findViewById(R.id.imageView);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Even positions get one background and odd positions the other, giving striped rows; for
        // example, position 3 takes the second colour. The colour is set on every call because a
        // reused view may still carry the other stripe.
        if (position % 2 == 0) {
            view.setBackgroundColor(Color.parseColor("#eceff1"));
        } else {
            view.setBackgroundColor(Color.parseColor("#fce4ec"));
        }

        holder.tvDataVolume.setText(dataObjectlist.get(position).getDataVolume());
        holder.tvTaka.setText(dataObjectlist.get(position).getTaka());
        // The fixed prefix is joined to the raw validity text, so a validity v is shown as Valid:
        // v.
        holder.tvValidity.setText("Valid: " + dataObjectlist.get(position).getValidity());
        holder.tvPackage.setText(dataObjectlist.get(position).getPackageName());

        // The index must be between 0 and 5 or the array access throws.
        holder.imgView.setImageResource(mThumbIds[imgID]);

        // The listeners are replaced on every bind, so a reused row opens the item at its current
        // position rather than the one it first showed.
        holder.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondActivityData(mContext, position);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondActivityData(mContext, position);
            }
        });

        return view;
    }

    /**
     * Reads the row at position from the live list, so after a filter the position refers to the
     * filtered order. Each field goes under its own extra key, and SecondActivity has to read
     * those exact keys with the same spelling.
     */
    public void secondActivityData(Context context, int position) {
        Intent intent = new Intent(context, SecondActivity.class);
        intent.putExtra("operator", dataObjectlist.get(position).getOperator());
        intent.putExtra("dataVolume", dataObjectlist.get(position).getDataVolume());
        intent.putExtra("validity", dataObjectlist.get(position).getValidity());
        intent.putExtra("taka", dataObjectlist.get(position).getTaka());
        intent.putExtra("ussdCode", dataObjectlist.get(position).getUssdCode());
        intent.putExtra("smsCode", dataObjectlist.get(position).getSmsCode());
        intent.putExtra("sendTo", dataObjectlist.get(position).getSendTo());
        intent.putExtra("packageName", dataObjectlist.get(position).getPackageName());
        intent.putExtra("validFor", dataObjectlist.get(position).getValidFor());
        intent.putExtra("dataBlanceCheck", dataObjectlist.get(position).getDataBlanceCheck());
        intent.putExtra("dataBlanceCheckSms", dataObjectlist.get(position).getDataBlanceCheckSms());
        intent.putExtra("deactivateUssd", dataObjectlist.get(position).getDeactivateUssd());
        intent.putExtra("deactivateSms", dataObjectlist.get(position).getDeactivateSms());
        intent.putExtra("others", dataObjectlist.get(position).getOthers());
        intent.putExtra("blanceCheck", dataObjectlist.get(position).getBlanceCheck());
        intent.putExtra("imgId", imgID);
        intent.putExtra("tableNmae", tableName);
        intent.putExtra("active3G", dataObjectlist.get(position).getActive3G());
        context.startActivity(intent);
    }


    /**
     * Matching ignores case using the default locale and is a substring test over dataVolume,
     * packageName, taka and validity, in that order. The nested else chain stops at the first hit,
     * so each model is added at most once. An empty string restores every row from arraylist.
     * Example: the text gb keeps a row whose dataVolume contains GB and skips the later checks.
     * Each field that is reached must be non-null, because toLowerCase is called on it.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        dataObjectlist.clear();
        if (charText.length() == 0) {
            dataObjectlist.addAll(arraylist);
        } else {

            for (DataModel dataModelObj : arraylist) {
                if (dataModelObj.getDataVolume().toLowerCase(Locale.getDefault()).contains(charText)) {
                    dataObjectlist.add(dataModelObj);
                } else {
                    if (dataModelObj.getPackageName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        dataObjectlist.add(dataModelObj);
                    } else {
                        if (dataModelObj.getTaka().toLowerCase(Locale.getDefault()).contains(charText)) {
                            dataObjectlist.add(dataModelObj);
                        } else {
                            if (dataModelObj.getValidity().toLowerCase(Locale.getDefault()).contains(charText)) {
                                dataObjectlist.add(dataModelObj);
                            }
                        }
                    }
                }

            }
        }
        // Makes the list view call getCount and getView again against the refilled list.
        notifyDataSetChanged();
    }

}
