/*
 * Lists the phone numbers from the contacts provider through a cursor adapter once READ_CONTACTS
 * is granted. onViewCreated either loads right away or asks for the permission, and the launcher
 * loads the list when the user grants it. If the user refuses, the list stays empty and its empty
 * view shows. onDestroyView removes the adapter's cursor so it does not stay open after the view
 * is gone.
 */
package fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pk.connect.R;

/**
 * The phone's contacts, name and number, in name order. Asks for the contacts permission first;
 * without it the empty label stays.
 */
public class ContactsFragment extends Fragment {
    private ListView list;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started; calling it later throws.
     */
    private final ActivityResultLauncher<String> permission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    showContacts();
                }
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        list = view.findViewById(R.id.contacts_list);
        // The empty view stays visible until an adapter with rows is set.
        list.setEmptyView(view.findViewById(R.id.contacts_empty));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            showContacts();
        } else {
            permission.launch(Manifest.permission.READ_CONTACTS);
        }
    }

    private void showContacts() {
        // Queries phone-number rows, not contacts, so a contact with two numbers appears twice.
        // _ID is requested because a cursor adapter needs an _id column.
        Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // Flags 0 registers no content observer, so later changes to the contacts do not appear
        // until the list is loaded again.
        list.setAdapter(new SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_2, cursor,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                new int[]{android.R.id.text1, android.R.id.text2}, 0));
    }

    @Override
    public void onDestroyView() {
        // changeCursor(null) closes the old cursor; the null check covers a view that was never
        // created.
        if (list != null && list.getAdapter() instanceof SimpleCursorAdapter) {
            ((SimpleCursorAdapter) list.getAdapter()).changeCursor(null);
        }
        super.onDestroyView();
    }
}
