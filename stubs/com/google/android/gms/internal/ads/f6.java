// Stand-in for the ads library's app-open ad: the blank ad a load answers with.
package com.google.android.gms.internal.ads;

public class f6 {
}
