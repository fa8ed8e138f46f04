/*
 * Screen that lists the drive backups and acts on them. onCreate binds the layout and model, sets
 * up the toolbar and list, then asks BackupRestore for the listing, whose answer refills the
 * shared list in place. A row tap or delete tap asks for confirmation, then calls BackupRestore
 * again with the row; the reply updates the list or leaves for the home screen.
 */
package com.pelvelin.simpleflashcards.backupRestore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ViewRestoreListBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.views.HomeActivity;

import java.util.ArrayList;

import clouddrive.CloudDrive;

/**
 * Lists the backups kept in the drive, newest first. A tap on a row restores that backup after a
 * confirmation, the delete icon removes it from the drive. After a restore the app starts again at
 * the home screen, so that no screen keeps the closed database.
 */
public class RestoreDriveListActivity extends AppCompatActivity implements RecycleViewCallBackListener {
    ViewRestoreListBinding binding;
    /**
     * Drives the empty state through setListData. restoreList is the same object the adapter
     * reads, so it is changed in place and never reassigned.
     */
    RestoreListModel model = new RestoreListModel();
    ArrayList<RestoreRowModel> restoreList = new ArrayList<>();
    RestoreListAdapter adapter;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_restore_list);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        model.setNoDataText("No backup found");
        model.setNoDataDetail("Backups you take in Settings are listed here.");
        binding.setModel(model);
        setToolbar();
        initView();
        // Must follow initView: the listing reply calls notifyDataSetChanged on the adapter, which
        // initView creates.
        loadList();
    }

    public void setToolbar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Restore Backup");
    }

    public void initView() {
        binding.txtPath.setText("Drive: " + CloudDrive.ACCOUNT_NAME);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RestoreListAdapter(restoreList, this);
        binding.recycler.setAdapter(adapter);
    }

    private void loadList() {
        // The loader stays visible until one of the two callbacks hides it.
        binding.imgLoader.setVisibility(View.VISIBLE);
        // No progress dialog and no row, with isBackup false, selects the listing branch. Its rows
        // arrive through getList, a failure through onSuccess(false).
        backupRestore.backupRestore(null, false, false, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean flag) {
                // Only a failed listing answers here.
                binding.imgLoader.setVisibility(View.GONE);
                AppConstant.toastShort(RestoreDriveListActivity.this, "Could not read the backups");
                setNoData();
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                binding.imgLoader.setVisibility(View.GONE);
                restoreList.clear();
                restoreList.addAll(list);
                adapter.notifyDataSetChanged();
                setNoData();
            }
        });
    }

    private void setNoData() {
        // listData is true only when at least one backup row is present, which hides the
        // empty-state texts.
        model.setListData(!restoreList.isEmpty());
    }

    @Override
    public void onItemClicked(int action, int position) {
        // The adapter can report -1 when the tapped holder is no longer bound to a position, for
        // example during a removal.
        if (position < 0) {
            return;
        }
        RestoreRowModel row = restoreList.get(position);
        // CLICK_TYPE_BTN comes from the delete icon; any other action is a row tap.
        if (action == AppConstant.CLICK_TYPE_BTN) {
            confirm("Delete " + row.getName() + " from the drive?", () -> deleteBackup(row));
        } else {
            confirm("Restore " + row.getName() + "? The sets, cards and images on this device are replaced by the backup.", () -> restoreBackup(row));
        }
    }

    private void confirm(String message, Runnable onYes) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("Yes", (dialog, which) -> onYes.run())
                .setNegativeButton("No", null)
                .show();
    }

    private void restoreBackup(RestoreRowModel row) {
        // A row with isDelete false selects restore. getList is never called for it, hence the
        // empty body.
        backupRestore.backupRestore(progressDialog, false, false, row, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean flag) {
                if (flag) {
                    AppConstant.toastShort(getApplicationContext(), "Backup restored");
                    // Every open screen holds the closed database: start again from the home screen.
                    startActivity(new Intent(getApplicationContext(), HomeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    AppConstant.toastShort(RestoreDriveListActivity.this, "Restore failed");
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
    }

    private void deleteBackup(RestoreRowModel row) {
        // Passing isDelete true with the row deletes it from the drive instead of restoring it.
        backupRestore.backupRestore(progressDialog, false, false, row, true, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean flag) {
                if (flag) {
                    // indexOf compares with the row object captured at the tap, which is the same
                    // instance still held in restoreList.
                    int index = restoreList.indexOf(row);
                    restoreList.remove(index);
                    adapter.notifyItemRemoved(index);
                    setNoData();
                } else {
                    AppConstant.toastShort(RestoreDriveListActivity.this, "Delete failed");
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
