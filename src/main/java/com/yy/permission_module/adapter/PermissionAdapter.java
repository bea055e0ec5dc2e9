/*
 * RecyclerView adapter that inflates item_permission for each row and fills the title and
 * description from the PermissionModel at that position. Holder looks up the two text views once,
 * so rebinding a reused row needs no lookups.
 */
package com.yy.permission_module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.permission_module.R;
import com.yy.permission_module.model.PermissionModel;

import java.util.List;

/**
 * One row per permission title with its merged description.
 */
public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.Holder> {
    private final Context context;
    private final List<PermissionModel> models;

    public PermissionAdapter(Context context, List<PermissionModel> models) {
        this.context = context;
        // The list is kept by reference, so later changes to the caller's list show only after the
        // caller notifies the adapter.
        this.models = models;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView attaches it itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_permission, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PermissionModel model = models.get(position);
        holder.title.setText(model.getTitle());
        holder.desc.setText(model.getDescibe());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return models == null ? 0 : models.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.mTitleTv);
            desc = view.findViewById(R.id.mDescTv);
        }
    }
}
