package unnamed;

public final class ChunkedArrayList<T> {
    public final Object[] head = new Object[5];
    public int size;
    public Object[] tail = this.head;

    // Each chunk holds four items; its last slot links to the next chunk
    public final void add(T item) {
        int i = this.size;
        if (i == 4) {
            Object[] objArr = new Object[5];
            this.tail[4] = objArr;
            this.tail = objArr;
            i = 0;
        }

        this.tail[i] = item;
        this.size = i + 1;
    }
}
