package com.daldaro.woosay.rpc;

class InsertParentDataResultStandardScheme extends org.apache.b.c.c_2
{

    /**
     * Fields absent from the input keep whatever value the struct already held; success is not
     * reset first.
     */
    public void readStruct(org.apache.b.b.g protocol, InsertParentDataResult struct)
        throws org.apache.b.f
    {
        protocol.g();
        while(true)
        {
            org.apache.b.b.c_2 field = protocol.i();
            // a field of type 0 marks the end of the struct
            if(field.b == 0)
            {
                protocol.h();
                struct.validate();
                return;
            }
            // Case labels must equal the id in SUCCESS_FIELD_DESC, which writeStruct emits;
            // otherwise written values are not read back.
            switch(field.c)
            {
            case 0:
                // Tag 11 is the only tag stored into success. Any other tag goes to
                // org.apache.b.b.i.a instead.
                if(field.b == 11)
                {
                    // If id 0 arrives twice, the later value replaces the earlier one.
                    struct.success = protocol.w();
                    struct.setSuccess(true);
                } else
                {
                    org.apache.b.b.i.a(protocol, field.b);
                }
                break;

            // Other ids take the same path, and the loop moves on to the next field.
            default:
                org.apache.b.b.i.a(protocol, field.b);
                break;
            }
            protocol.j();
        }
    }

    @Override
    public void a(org.apache.b.b.g protocol, org.apache.b.c_2 struct)
        throws org.apache.b.f
    {
        readStruct(protocol, (InsertParentDataResult)struct);
    }

    public void writeStruct(org.apache.b.b.g protocol, InsertParentDataResult struct)
        throws org.apache.b.f
    {
        struct.validate();
        protocol.a(InsertParentDataResult.STRUCT_DESC);
        // A null success is left out entirely, so readers leave it unset. An empty string is still
        // written.
        if(struct.success != null)
        {
            protocol.a(InsertParentDataResult.SUCCESS_FIELD_DESC);
            protocol.a(struct.success);
            protocol.c();
        }
        protocol.d();
        protocol.b();
    }

    @Override
    public void b(org.apache.b.b.g protocol, org.apache.b.c_2 struct)
        throws org.apache.b.f
    {
        writeStruct(protocol, (InsertParentDataResult)struct);
    }

}
