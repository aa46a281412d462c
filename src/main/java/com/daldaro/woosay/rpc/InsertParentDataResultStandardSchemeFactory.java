package com.daldaro.woosay.rpc;

/**
 * Registered in the InsertParentDataResult static block; it hands out a new scheme on every call.
 */
class InsertParentDataResultStandardSchemeFactory
    implements org.apache.b.c.b_2
{

    public InsertParentDataResultStandardScheme newScheme()
    {
        return new InsertParentDataResultStandardScheme();
    }

    @Override
    public org.apache.b.c.a_2 b()
    {
        return newScheme();
    }

}
