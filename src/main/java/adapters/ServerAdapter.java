/*
 * Binds a list of ServerItem objects to RecyclerView rows that show each server's flag image and
 * name. A tap hands that item to the main screen's selectServer and then finishes the activity
 * hosting the list. The adapter reads the list it was given on every count and bind, so changes to
 * servers appear once RecyclerView is notified.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrino.securelinevpn.vpnproxy.MainActivity_ma;
import com.belrino.securelinevpn.vpnproxy.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.ServerItem;

// Server list rows (flag and name); a tap selects that server in the main screen and closes the list.
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Row> {
    public ArrayList<ServerItem> servers;
    public final Activity activity;

    public ServerAdapter(ArrayList<ServerItem> servers, Activity activity) {
        this.servers = servers;
        this.activity = activity;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new Row(LayoutInflater.from(activity).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        final ServerItem item = servers.get(position);
        row.name.setText(item.name);
        Glide.with(activity).load(item.flagUrl).into(row.flag);
        // Rows are recycled, so the listener is set again on each bind and captures the item for
        // this position.
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity_ma.instance.selectServer(item);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        public Row(View view) {
            super(view);
            flag = view.findViewById(R.id.iv_flag_item);
            name = view.findViewById(R.id.txt_server_name);
        }
    }
}
