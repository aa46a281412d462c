package com.daldaro.woosay.rpc;

/**
 * Registered in the InsertParentDataResult static block; it builds a new tuple scheme for each
 * call.
 */
class InsertParentDataResultTupleSchemeFactory
    implements org.apache.b.c.b_2
{

    public InsertParentDataResultTupleScheme newScheme()
    {
        return new InsertParentDataResultTupleScheme();
    }

    @Override
    public org.apache.b.c.a_2 b()
    {
        return newScheme();
    }

}
