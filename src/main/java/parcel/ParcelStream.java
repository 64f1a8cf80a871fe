/*
 * Reads and writes a Parcel as a sequence of field blocks, each opened by an int block size and an
 * int field id. Writers call writeHeader at the start of each field, which backfills the size of
 * the block before it. Readers call skipToField, which hops from header to header using those
 * sizes. createNested makes a child stream over the same Parcel that shares the three caches.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * Part of androidx.versionedparcelable.VersionedParcelParcel, kept standalone: VersionedParcel has 29
 * abstract members this part does not implement, so its three caches are fields here.
 */
public final class ParcelStream {
    public final Parcel parcel;
    public final String indent;
    public final int startPosition;
    public final int endPosition;
    /**
     * Holds the field id of the header last read, or -1 before any header is read.
     */
    public int currentField;
    /**
     * Holds the field id of the block being written, or -1 until the first writeHeader.
     */
    public int headerPos;
    /**
     * Holds the read offset of the next header to examine.
     */
    public int position;
    /**
     * Maps each written field id to the parcel offset of its header, and writing the same id again
     * replaces that offset.
     */
    public final SparseIntArray positions;
    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap parcelizerCache;


    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }
    public ParcelStream(Parcel parcel, int start, int end, String indent, ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
        this.positions = new SparseIntArray();
        this.headerPos = -1;
        this.currentField = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.indent = indent;
    }

    // VersionedParcelParcel.createSubParcel
    public final ParcelStream createNested() {
        Parcel parcel = this.parcel;
        int dataPos = parcel.dataPosition();
        int readPosition = this.position;
        // While nothing has been read yet the child keeps the parent's end; after that, the read
        // position becomes its end.
        int nestedEnd = readPosition == this.startPosition ? this.endPosition : readPosition;
        StringBuilder sb = new StringBuilder();
        String indent = this.indent;
        sb.append(indent);
        // The child's indent is two spaces deeper than the parent's.
        sb.append("  ");
        ParcelStream nested = new ParcelStream(parcel, dataPos, nestedEnd, sb.toString(), this.readCache, this.writeCache, this.parcelizerCache);
        return nested;

    }

    /** Walks the (size, field id) headers until the wanted field is reached or passed. */
    // VersionedParcelParcel.readField
    public final boolean skipToField(int desiredField) {
        while (this.position < this.endPosition) {
            int field = this.currentField;
            if (field == desiredField) {
                return true;
            }
            if (String.valueOf(field).compareTo(String.valueOf(desiredField)) > 0) {
                return false;
            }
            int currentPosition = this.position;
            Parcel parcel = this.parcel;
            // Each hop seeks to the header, reads the size and id, and adds the size to position;
            // the size includes the 8-byte header itself, so position lands on the next header.
            parcel.setDataPosition(currentPosition);
            int blockSize = parcel.readInt();
            this.currentField = parcel.readInt();
            this.position += blockSize;
        }
        // When the walk runs off the end, the result is whether the last header read was the
        // wanted field.
        return this.currentField == desiredField;
    }

    // VersionedParcelParcel.setOutputField
    public final void writeHeader(int field) {
        int previousField = this.headerPos;
        SparseIntArray positions = this.positions;
        Parcel parcel = this.parcel;
        // Backfills the previous block's size as the distance from its header to the current
        // position; for example, a header at 100 followed by 12 bytes of data gives a size of 20,
        // so a reader hops from 100 to 120.
        if (previousField >= 0) {
            int lengthPos = positions.get(previousField);
            int currentPos = parcel.dataPosition();
            parcel.setDataPosition(lengthPos);
            parcel.writeInt(currentPos - lengthPos);
            parcel.setDataPosition(currentPos);
        }
        this.headerPos = field;
        positions.put(field, parcel.dataPosition());
        // Writes 0 as a placeholder size, which is patched on the next writeHeader, so the latest
        // block's size stays 0 until then.
        parcel.writeInt(0);
        parcel.writeInt(field);
    }

}
