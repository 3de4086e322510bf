package app.db.schema;

import catalog.IconCatalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.A_2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.D_2;
import kotlin.collections.o0_2;

import sorting.SortComparator;

import sqlite.SqlStatement;
import sqlite.TransactionContinuation;

public abstract class SqliteSchemaReader {
    /**
     * Rows are read until step returns false. id and seq are narrowed from long to int. The built
     * list goes through CollectionsKt.sorted, so ForeignKey's natural ordering decides the order
     * of the result.
     */
    public static final List readForeignKeys(SqlStatement statement) {
        int id = IconCatalog.getColumnIndex(statement, "id");
        int seq = IconCatalog.getColumnIndex(statement, "seq");
        int from = IconCatalog.getColumnIndex(statement, "from");
        int to = IconCatalog.getColumnIndex(statement, "to");
        List builder = A_2.createListBuilder();
        while (statement.step()) {
            builder.add(new ForeignKey((int) statement.getLong(id), (int) statement.getLong(seq), statement.getText(from), statement.getText(to)));
        }
        return CollectionsKt.sorted((Iterable) A_2.build(builder));
    }

    public static final IndexInfo readIndex(TransactionContinuation self, String name, boolean unique) {
        SqlStatement prepare = self.prepare("PRAGMA index_xinfo(`" + name + "`)");
        IndexInfo indexInfo = null;
        try {
            int seqnoIndex = IconCatalog.getColumnIndex(prepare, "seqno");
            int cidIndex = IconCatalog.getColumnIndex(prepare, "cid");
            int nameIndex = IconCatalog.getColumnIndex(prepare, "name");
            int descIndex = IconCatalog.getColumnIndex(prepare, "desc");
            // Without all four columns the index cannot be described
            if (seqnoIndex != -1 && cidIndex != -1 && nameIndex != -1 && descIndex != -1) {
                LinkedHashMap columnNames = new LinkedHashMap();
                LinkedHashMap orders = new LinkedHashMap();
                while (true) {
                    if (!prepare.step()) {
                        break;
                    } else if ((int) prepare.getLong(cidIndex) >= 0) {
                        // Example: an index on (b DESC, a) yields the rows (seqno 0, cid 1, b,
                        // desc 1), (1, 0, a, 0) and (2, -1, null, 0). They leave columnNames {0=b,
                        // 1=a} and orders {0=DESC, 1=ASC}, and the rowid row is dropped. A
                        // repeated seqno would overwrite the earlier entry in both maps.
                        int seqno = (int) prepare.getLong(seqnoIndex);
                        String columnName = prepare.getText(nameIndex);
                        // Any desc value above zero counts as descending; SQLite reports 1 for
                        // DESC and 0 for ASC.
                        String order = prepare.getLong(descIndex) > 0 ? "DESC" : "ASC";
                        Integer valueOf = Integer.valueOf(seqno);
                        columnNames.put(valueOf, columnName);
                        orders.put(valueOf, order);
                    }
                }
                // The map entries are ordered with SortComparator(2), reduced to their column
                // names, and then copied into a List by toList.
                Iterable sortedColumns = CollectionsKt.sortedWith((Iterable) columnNames.entrySet(), new SortComparator(2));
                Collection<String> columnList = new ArrayList(D_2.collectionSizeOrDefault(sortedColumns, 10));
                Iterator<Map.Entry<Integer, String>> it = sortedColumns.iterator();
                while (it.hasNext()) {
                    columnList.add(it.next().getValue());
                }
                List columns = CollectionsKt.toList(columnList);
                // The orders map goes through the same steps, using SortComparator(3).
                Iterable sortedOrders = CollectionsKt.sortedWith((Iterable) orders.entrySet(), new SortComparator(3));
                Collection<String> orderList = new ArrayList(D_2.collectionSizeOrDefault(sortedOrders, 10));
                Iterator<Map.Entry<Integer, String>> it2 = sortedOrders.iterator();
                while (it2.hasNext()) {
                    orderList.add(it2.next().getValue());
                }
                indexInfo = new IndexInfo(name, columns, CollectionsKt.toList(orderList), unique);
            }
        } catch (Throwable th) {
            // On any failure, the statement and the throwable are passed to o0_2.g before the
            // throwable is rethrown. The normal path below makes the same call with null.
            o0_2.g(prepare, th);
            throw th;
        }
        o0_2.g(prepare, (Throwable) null);
        return indexInfo;
    }
}
