/*
 * Turns a list of V2rayInstance servers into a flat list of group headers and server rows for an
 * expandable list, published through LiveData. setServerList stores a copy in originalList, and
 * each rebuild filters that copy by the search text. Category "A" servers go into leading groups
 * of their own in shuffled order. The rest are grouped by name with "B" servers first, then by
 * server name. Header objects persist across rebuilds in two maps, so the expanded flag each one
 * reports carries over. Loading and error setters mirror each value into a LiveData and an
 * Observable field for data binding.
 */
package com.zenmevio.freefire.viewmodels;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenmevio.freefire.models.V2rayExpandableItem;
import com.zenmevio.freefire.models.V2rayGroupItem;
import com.zenmevio.freefire.models.V2rayInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2rayFragmentViewModel extends AndroidViewModel {

    /**
     * serverList publishes the list setServerList received, and expandableItemList publishes the
     * flattened header and server rows built from it.
     */
    private final MutableLiveData<List<V2rayInstance>> serverList = new MutableLiveData<>();
    private final MutableLiveData<List<V2rayExpandableItem>> expandableItemList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    
    /**
     * Private copy that every filter and rebuild reads; it is replaced only by setServerList.
     */
    private List<V2rayInstance> originalList = new ArrayList<>();
    private Map<String, V2rayGroupItem> groupStates = new HashMap<>(); // Store group expand states
    /**
     * Group items for the category A section, kept apart from groupStates so a group name used in
     * both sections gets its own header, count and expand state in each. Entries are never removed.
     */
    private Map<String, V2rayGroupItem> categoryAGroupStates = new HashMap<>();
    
    // Observable fields for two-way data binding
    public final ObservableField<String> searchText = new ObservableField<>("");
    public final ObservableBoolean isLoadingObservable = new ObservableBoolean(false);
    public final ObservableField<String> errorMessageObservable = new ObservableField<>("");

    /**
     * Seeding every LiveData means observers never see null before the first server list arrives.
     */
    public V2rayFragmentViewModel(@NonNull Application application) {
        super(application);
        serverList.setValue(new ArrayList<>());
        expandableItemList.setValue(new ArrayList<>());
        isLoading.setValue(false);
        errorMessage.setValue("");
    }

    /**
     * Rebuilds the whole row list from originalList and publishes it with setValue, so it must run
     * on the main thread. Example: X {category "a", group "DE"}, Y {category "B", no group, name
     * "beta"} and Z {no category, blank group, name "Alpha"} give header DE with X, then header
     * Ungrouped with Y before Z, because B comes first despite the names.
     */
    private void buildExpandableList(String filterQuery) {
        // Step 1: Filter servers
        List<V2rayInstance> filteredList = filterServers(filterQuery);
        
        // Step 2: Split servers into "A" category and others
        List<V2rayInstance> categoryAServers = new ArrayList<>();
        List<V2rayInstance> otherServers = new ArrayList<>();
        
        // Category matching ignores case, and a null category becomes "", so such a server lands
        // with the others.
        for (V2rayInstance server : filteredList) {
            if (server == null) continue; // Skip null servers
            String category = server.getCategory();
            if (category == null) category = "";
            if ("A".equalsIgnoreCase(category)) {
                categoryAServers.add(server);
            } else {
                otherServers.add(server);
            }
        }
        
        // Step 3: Shuffle category A servers
        Collections.shuffle(categoryAServers);
        
        // Step 4: Group other servers by their group field
        Map<String, List<V2rayInstance>> groupedServers = new HashMap<>();
        for (V2rayInstance server : otherServers) {
            String groupName = server.getGroup();
            // Null or blank group names collapse into "Ungrouped", so they merge with any real
            // group of that name.
            if (groupName == null || groupName.trim().isEmpty()) {
                groupName = "Ungrouped";
            }
            
            if (!groupedServers.containsKey(groupName)) {
                groupedServers.put(groupName, new ArrayList<>());
            }
            groupedServers.get(groupName).add(server);
        }
        
        // Step 5: Sort servers within each group (B-category first, then by name)
        for (List<V2rayInstance> groupList : groupedServers.values()) {
            // Separate B-category servers from others in this group
            List<V2rayInstance> categoryBServers = new ArrayList<>();
            List<V2rayInstance> otherGroupServers = new ArrayList<>();
            
            // Splits each group into a B part and a rest part, keeping the order of each, so B
            // servers lead even when their names sort later.
            for (V2rayInstance server : groupList) {
                if (server == null) continue; // Skip null servers
                String category = server.getCategory();
                if (category == null) category = "";
                if ("B".equalsIgnoreCase(category)) {
                    categoryBServers.add(server);
                } else {
                    otherGroupServers.add(server);
                }
            }
            
            // Sort each list by name
            Collections.sort(categoryBServers, new Comparator<V2rayInstance>() {
                @Override
                public int compare(V2rayInstance s1, V2rayInstance s2) {
                    // Orders null servers last, then servers with null names, then the rest by
                    // name ignoring case; the comparator below applies the same order to the non-B
                    // servers.
                    if (s1 == null && s2 == null) return 0;
                    if (s1 == null) return 1;
                    if (s2 == null) return -1;
                    String name1 = s1.getName();
                    String name2 = s2.getName();
                    if (name1 == null && name2 == null) return 0;
                    if (name1 == null) return 1;
                    if (name2 == null) return -1;
                    return name1.compareToIgnoreCase(name2);
                }
            });
            Collections.sort(otherGroupServers, new Comparator<V2rayInstance>() {
                @Override
                public int compare(V2rayInstance s1, V2rayInstance s2) {
                    if (s1 == null && s2 == null) return 0;
                    if (s1 == null) return 1;
                    if (s2 == null) return -1;
                    String name1 = s1.getName();
                    String name2 = s2.getName();
                    if (name1 == null && name2 == null) return 0;
                    if (name1 == null) return 1;
                    if (name2 == null) return -1;
                    return name1.compareToIgnoreCase(name2);
                }
            });
            
            // Combine: B-category first, then others
            groupList.clear();
            groupList.addAll(categoryBServers);
            groupList.addAll(otherGroupServers);
        }
        
        // Step 6: Sort groups alphabetically by group name
        List<Map.Entry<String, List<V2rayInstance>>> sortedGroups = new ArrayList<>(groupedServers.entrySet());
        Collections.sort(sortedGroups, new Comparator<Map.Entry<String, List<V2rayInstance>>>() {
            @Override
            public int compare(Map.Entry<String, List<V2rayInstance>> g1, Map.Entry<String, List<V2rayInstance>> g2) {
                // Keys are never null because of the "Ungrouped" substitution; names differing
                // only in case, such as "de" and "DE", stay separate groups and compare equal, so
                // they keep HashMap iteration order.
                return g1.getKey().compareToIgnoreCase(g2.getKey());
            }
        });
        
        // Step 7: Build final list with groups (category A servers first)
        List<V2rayExpandableItem> expandableList = new ArrayList<>();
        
        // Add category A servers group first (if any)
        if (!categoryAServers.isEmpty()) {
            // Regrouping keeps the shuffled order inside each A group, because only the groups are
            // sorted afterwards, so each rebuild (each search change too) reorders these servers.
            Map<String, List<V2rayInstance>> categoryAGrouped = new HashMap<>();
            for (V2rayInstance server : categoryAServers) {
                String groupName = server.getGroup();
                if (groupName == null || groupName.trim().isEmpty()) {
                    groupName = "Ungrouped";
                }
                
                if (!categoryAGrouped.containsKey(groupName)) {
                    categoryAGrouped.put(groupName, new ArrayList<>());
                }
                categoryAGrouped.get(groupName).add(server);
            }
            
            // Sort category A groups
            List<Map.Entry<String, List<V2rayInstance>>> categoryASortedGroups = new ArrayList<>(categoryAGrouped.entrySet());
            Collections.sort(categoryASortedGroups, new Comparator<Map.Entry<String, List<V2rayInstance>>>() {
                @Override
                public int compare(Map.Entry<String, List<V2rayInstance>> g1, Map.Entry<String, List<V2rayInstance>> g2) {
                    return g1.getKey().compareToIgnoreCase(g2.getKey());
                }
            });
            
            // Add category A groups to expandable list
            for (Map.Entry<String, List<V2rayInstance>> groupEntry : categoryASortedGroups) {
                String groupName = groupEntry.getKey();
                List<V2rayInstance> groupServers = groupEntry.getValue();
                
                if (groupServers.isEmpty()) continue;
                
                // Get or create group item
                V2rayGroupItem groupItem = categoryAGroupStates.get(groupName);
                if (groupItem == null) {
                    // Get flag from first server in group that has one
                    String groupFlag = "default";
                    // Takes the flag of the first server, in shuffled order, whose flag is not
                    // blank; with none, "default" is used.
                    for (V2rayInstance server : groupServers) {
                        if (server != null && server.getFlag() != null && !server.getFlag().trim().isEmpty()) {
                            groupFlag = server.getFlag();
                            break;
                        }
                    }
                    groupItem = new V2rayGroupItem(groupName, groupFlag, groupServers.size());
                    categoryAGroupStates.put(groupName, groupItem);
                } else {
                    groupItem.setServerCount(groupServers.size());
                }
                
                // Add group item
                expandableList.add(new V2rayExpandableItem(groupItem));
                
                // Add servers if group is expanded
                if (groupItem.isExpanded()) {
                    // Collapsed groups add only their header, so the row count depends on each
                    // group's expanded flag.
                    for (V2rayInstance server : groupServers) {
                        if (server != null) {
                            expandableList.add(new V2rayExpandableItem(server));
                        }
                    }
                }
            }
        }
        
        // Add other groups to expandable list (alphabetically sorted)
        for (Map.Entry<String, List<V2rayInstance>> groupEntry : sortedGroups) {
            // Non-A groups follow all A groups, in the order sorted above, and look up headers in
            // groupStates, so a name present in both sections gets two independent headers.
            String groupName = groupEntry.getKey();
            List<V2rayInstance> groupServers = groupEntry.getValue();
            
            if (groupServers.isEmpty()) continue;
            
            // Get or create group item
            V2rayGroupItem groupItem = groupStates.get(groupName);
            // Same get-or-create rule as the A section; here the flag comes from the first server
            // after sorting, so a B server's flag wins.
            if (groupItem == null) {
                // Get flag from first server in group that has one
                String groupFlag = "default";
                // Only the first non-blank flag is used; later servers in the group cannot change
                // it.
                for (V2rayInstance server : groupServers) {
                    if (server != null && server.getFlag() != null && !server.getFlag().trim().isEmpty()) {
                        groupFlag = server.getFlag();
                        break;
                    }
                }
                groupItem = new V2rayGroupItem(groupName, groupFlag, groupServers.size());
                groupStates.put(groupName, groupItem);
            } else {
                groupItem.setServerCount(groupServers.size());
            }
            
            // Add group item
            expandableList.add(new V2rayExpandableItem(groupItem));
            
            // Add servers if group is expanded
            if (groupItem.isExpanded()) {
                for (V2rayInstance server : groupServers) {
                    if (server != null) {
                        expandableList.add(new V2rayExpandableItem(server));
                    }
                }
            }
        }
        
        // Update LiveData
        expandableItemList.setValue(expandableList);
    }

    private List<V2rayInstance> filterServers(String query) {
        // A null or blank query returns originalList itself rather than a copy;
        // buildExpandableList only reads it.
        if (query == null || query.trim().isEmpty()) {
            return originalList;
        }
        
        List<V2rayInstance> filteredList = new ArrayList<>();
        // Trims the query and lowercases it; a server matches if its name, location or group
        // contains it, so " Fra " matches the location "Frankfurt".
        String lowerCaseQuery = query.toLowerCase().trim();
        
        for (V2rayInstance server : originalList) {
            if (server == null) continue; // Skip null servers
            if ((server.getName() != null && server.getName().toLowerCase().contains(lowerCaseQuery)) ||
                (server.getLocation() != null && server.getLocation().toLowerCase().contains(lowerCaseQuery)) ||
                (server.getGroup() != null && server.getGroup().toLowerCase().contains(lowerCaseQuery))) {
                filteredList.add(server);
            }
        }
        
        return filteredList;
    }


    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }


    public LiveData<List<V2rayExpandableItem>> getExpandableItemList() {
        return expandableItemList;
    }


    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<List<V2rayInstance>> getServerList() {
        return serverList;
    }

    public void onSearchQueryChanged(String query) {
        // Keep the observable in sync for two-way binding
        searchText.set(query);
        // Rebuilds right away with the raw query; filterServers does the trimming.
        buildExpandableList(query);
    }

    public void rebuildList() {
        final V2rayFragmentViewModel viewModel = this;
        // Posting to the main looper lets this be called from any thread. The search text is read
        // when the task runs, not when it is posted, and null becomes "".
        new Handler(Looper.getMainLooper()).post(() -> {
            String currentQuery = viewModel.searchText.get();
            String searchQuery = currentQuery != null ? currentQuery : "";
            viewModel.buildExpandableList(searchQuery);
        });
    }

    public void refreshServers() {
        setLoading(true);
    
    
        setLoading(false);
        
    }

    public void setErrorMessage(String message) {
        // Sets both the LiveData and the observable; setErrorMessageObservable below updates only
        // the observable.
        errorMessage.setValue(message);
        // Keep the observable in sync for two-way binding
        errorMessageObservable.set(message);
    }

    public void setErrorMessageObservable(String message) {
        errorMessageObservable.set(message);
    }

    /**
     * LiveData.setValue requires the main thread, so this must be called there.
     */
    public void setLoading(boolean loading) {
        isLoading.setValue(loading);
        // Keep the observable in sync for two-way binding
        isLoadingObservable.set(loading);
    }

    public void setLoadingObservable(boolean loading) {
        isLoadingObservable.set(loading);
    }

    public void setSearchText(String text) {
        // onSearchQueryChanged sets searchText again and then rebuilds, so this both updates the
        // binding field and refreshes the rows.
        searchText.set(text);
        onSearchQueryChanged(text);
    }

    public void setServerList(List<V2rayInstance> servers) {
        // Null is treated as an empty list, so the rebuild publishes no rows instead of failing.
        if (servers == null) {
            servers = new ArrayList<>();
        }
        
        // originalList is a copy, so later changes to the caller's list do not affect filtering,
        // while serverList publishes the caller's own list.
        originalList = new ArrayList<>(servers);
        serverList.setValue(servers);
        
        // Rebuild expandable list with current search filter
        String searchQuery = searchText.get() != null ? searchText.get() : "";
        // Rebuilds under the current search text, so a new server list keeps the active filter;
        // like setValue, it must run on the main thread.
        buildExpandableList(searchQuery);
    }

}
