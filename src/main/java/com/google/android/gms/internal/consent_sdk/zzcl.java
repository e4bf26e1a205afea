package com.google.android.gms.internal.consent_sdk;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder that groups zzcf, zzck, zzcj and zzch objects with strings and a Boolean; goto_
 * and class_ start as immutable empty collections, so assign new ones rather than adding to them.
 */
public final class zzcl {
    public zzcf break_;
    public String case__2;
    public zzck catch__2;
    public Boolean else__2;
    public String for__2;
    public String new__2;
    public zzcj this_;
    public zzch try__2;
    public Map goto_ = Collections.EMPTY_MAP;
    public List class_ = Collections.EMPTY_LIST;
}
