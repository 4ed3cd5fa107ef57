// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.LabelItem;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A list adapter over the provider's rows, grouped by the strategy, each group under a label row. */
public abstract class ContactDataAdapter extends BaseAdapter {
    private final Context context;
    private final ContactGroupStrategy groupStrategy;
    private final IContactDataProvider dataProvider;
    private final Map<Integer, Class<? extends AbsContactViewHolder>> holders = new HashMap<>();
    private final List<Integer> types = new ArrayList<>();
    private final List<AbsContactItem> items = new ArrayList<>();

    public ContactDataAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        this.context = context;
        this.groupStrategy = groupStrategy;
        this.dataProvider = dataProvider;
    }

    protected abstract List<AbsContactItem> onNonDataItems();

    protected abstract void onPreReady();

    protected abstract void onPostLoad(boolean empty, String queryText, boolean all);

    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder> holder) {
        holders.put(itemType, holder);
        types.add(itemType);
    }

    /** Reads the provider again and shows its rows. */
    public void load(boolean reload) {
        // This stub reads the provider and builds every row at once on the calling thread, ignores
        // reload and always queries with null, while the kit's adapter runs its query as a
        // background task and calls onPostLoad when that task finishes.
        onPreReady();
        List<AbsContactItem> all = new ArrayList<>();
        List<AbsContactItem> fixed = onNonDataItems();
        if (fixed != null) {
            all.addAll(fixed);
        }
        all.addAll(dataProvider.provide(null));
        items.clear();
        for (int g = 0; g < groupStrategy.groups.size(); g++) {
            List<AbsContactItem> group = new ArrayList<>();
            for (AbsContactItem item : all) {
                if (groupStrategy.groups.get(g).equals(groupStrategy.belongs(item))) {
                    group.add(item);
                }
            }
            if (!group.isEmpty()) {
                String title = groupStrategy.titles.get(g);
                if (title != null && !title.isEmpty()) {
                    items.add(new LabelItem(title));
                }
                items.addAll(group);
            }
        }
        notifyDataSetChanged();
        onPostLoad(items.isEmpty(), null, true);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, types.size());
    }

    @Override
    public int getItemViewType(int position) {
        return Math.max(0, types.indexOf(items.get(position).getItemType()));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactViewHolder holder;
        if (convertView == null) {
            try {
                holder = holders.get(items.get(position).getItemType()).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("no view holder for row type " + items.get(position).getItemType(), e);
            }
            convertView = holder.create(context);
            convertView.setTag(holder);
        } else {
            holder = (AbsContactViewHolder) convertView.getTag();
        }
        holder.refresh(items.get(position));
        return convertView;
    }
}
