package com.almemex.ds2.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A BrandDetailBean is equal to itself, so a collection finds and removes it. */
public class BrandDetailBeanTest {

    @Test
    public void aBrandDetailEqualsItselfAndLeavesTheListItIsIn() {
        BrandDetailBean detail = new BrandDetailBean();
        List<BrandDetailBean> pages = new ArrayList<BrandDetailBean>();
        pages.add(detail);

        assertEquals(detail, detail);
        // remove() goes through equals(), so a bean that did not equal itself would stay in the
        // list and remove() would return false.
        assertTrue(pages.remove(detail));
    }
}
