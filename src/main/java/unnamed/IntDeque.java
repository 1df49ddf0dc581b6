package unnamed;

public final class IntDeque {

  public int head;
  public int tail;
  public int mask;
  public int[] elements;

  public IntDeque() {
    int capacity = 8;
    // Rounds up to a power of two so that mask = capacity - 1 works. Since 8 is already a power of
    // two, it passes unchanged.
    if (Integer.bitCount(capacity) != 1) {
      capacity = Integer.highestOneBit(capacity - 1) << 1;
    }

    mask = capacity - 1;
    elements = new int[capacity];
  }

  public int size() {
    // Masking handles wrap-around. With mask 7, head 6 and tail 2, the size is (2 - 6) & 7 = 4.
    return (tail - head) & mask;
  }

  public void addLast(int element) {
    elements[tail] = element;
    tail = mask & (tail + 1);
    // After an insert, tail meeting head means the array is full. It grows at once, so tail ==
    // head keeps meaning empty.
    if (tail == head) {
      newCapacity();
    }
  }

  public int get(int index) {
    if (index < 0 || index >= size()) {
      throw new ArrayIndexOutOfBoundsException();
    }

    return elements[mask & (head + index)];
  }

  private void newCapacity() {
    int size = elements.length;
    int r = size - head;
    int newSize = size << 1;
    // Doubling a length of 2^30 overflows to a negative int.
    if (newSize < 0) {
      throw new RuntimeException("Max array capacity exceeded");
    }

    int[] a = new int[newSize];
    // Unrolls the ring in two copies. The r elements from head to the array's end go first, then
    // the elements that wrapped to the front, which is why head becomes 0 and tail becomes the old
    // length.
    System.arraycopy(elements, head, a, 0, r);
    System.arraycopy(elements, 0, a, r, head);
    elements = a;
    head = 0;
    tail = size;
    mask = elements.length - 1;
  }

}
