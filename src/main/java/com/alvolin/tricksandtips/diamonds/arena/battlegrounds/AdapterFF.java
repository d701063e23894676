package com.alvolin.tricksandtips.diamonds.arena.battlegrounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter of the index list: one row per entry, with its title, description and action text over
 * its background image. It reads the list it was given, so entries added later show too.
 */
public class AdapterFF extends BaseAdapter {

    private List<Trucos> trucos;
    private Context context;

    public AdapterFF(List<Trucos> trucos, Context context) {
        this.trucos = trucos;
        this.context = context;
    }

    @Override
    public int getCount() {
        return trucos.size();
    }

    @Override
    public Object getItem(int position) {
        return trucos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_truco, parent, false);
        }
        Trucos truco = trucos.get(position);
        ((TextView) convertView.findViewById(R.id.tituloTruco)).setText(truco.getmTituloTruco());
        ((TextView) convertView.findViewById(R.id.descripcionTruco)).setText(truco.getmDescripcionTruco());
        ((TextView) convertView.findViewById(R.id.accionTruco)).setText(truco.getmAccionTruco());
        convertView.setBackgroundResource(truco.getmFondoTruco());
        return convertView;
    }
}
