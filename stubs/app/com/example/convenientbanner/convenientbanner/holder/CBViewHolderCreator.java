// Stand-in for the second banner library's holder factory (com.example.convenientbanner, not
// served).
package com.example.convenientbanner.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> extends com.bigkoo.convenientbanner.holder.CBViewHolderCreator<Holder> {
    Holder createHolder();
}
